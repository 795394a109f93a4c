/*
 * Read-only person fields: required id and name, nullable russian and poster.
 */
package org.cyvolor.talrano.generated.talrano.fragment

interface PersonBasic {
  val id: String

  val name: String

  val russian: String?

  val poster: Poster?

  interface Poster {
    val originalUrl: String

    val mainUrl: String
  }
}
