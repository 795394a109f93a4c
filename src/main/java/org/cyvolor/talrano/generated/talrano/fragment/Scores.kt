/*
 * Read-only pair of a non-null integer score and its count.
 */
package org.cyvolor.talrano.generated.talrano.fragment

interface Scores {
  val score: Int

  val count: Int
}
