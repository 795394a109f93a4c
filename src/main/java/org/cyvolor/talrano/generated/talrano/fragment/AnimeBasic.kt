/*
 * Read-only anime fields: required id and name, nullable russian and poster.
 */
package org.cyvolor.talrano.generated.talrano.fragment

interface AnimeBasic {
  val id: String

  val name: String

  val russian: String?

  val poster: Poster?

  interface Poster {
    val originalUrl: String

    val mainUrl: String
  }
}
