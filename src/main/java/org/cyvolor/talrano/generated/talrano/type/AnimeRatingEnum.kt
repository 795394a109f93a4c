/*
 * Maps the schema's AnimeRatingEnum to a Kotlin enum that keeps raw strings. Unknown strings fall
 * back to UNKNOWN__, so parsing does not fail.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "EnumEntryName", "UNUSED_PARAMETER")
enum class AnimeRatingEnum(
  val rawValue: String,
  ) {
  none("none"),
  g("g"),
  pg("pg"),
  pg_13("pg_13"),
  r("r"),
  r_plus("r_plus"),
  rx("rx"),
  /**
   * Fallback for raw values not known to this client
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Matching is exact, so "pg_13" gives pg_13 and "PG-13" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnimeRatingEnum = when(rawValue) {
      "none" -> none
      "g" -> g
      "pg" -> pg
      "pg_13" -> pg_13
      "r" -> r
      "r_plus" -> r_plus
      "rx" -> rx
      else -> UNKNOWN__
    }

    /**
     * Drops the final UNKNOWN__ entry, leaving the seven ratings from none to rx. This depends on
     * UNKNOWN__ staying last.
     */
    val knownEntries: List<AnimeRatingEnum>
      get() = entries.subList(0, entries.size - 1)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<AnimeRatingEnum> = knownEntries.toTypedArray()

    val type: EnumType = EnumType(
      name = "AnimeRatingEnum",
      values = listOf(
        "none",
        "g",
        "pg",
        "pg_13",
        "r",
        "r_plus",
        "rx",
      )
    )
  }
}
