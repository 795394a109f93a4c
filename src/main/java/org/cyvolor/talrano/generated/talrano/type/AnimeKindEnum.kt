/*
 * Maps the schema's AnimeKindEnum to a Kotlin enum whose entries keep their raw wire strings.
 * Parsing goes through safeValueOf, which never throws. Any unrecognized string becomes UNKNOWN__
 * instead.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "EnumEntryName", "UNUSED_PARAMETER")
enum class AnimeKindEnum(
  val rawValue: String,
) {
  tv("tv"),
  movie("movie"),
  ova("ova"),
  ona("ona"),
  special("special"),
  tv_special("tv_special"),
  music("music"),
  pv("pv"),
  cm("cm"),
  /**
   * Fallback for raw values not known to this client
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Matching is exact and case-sensitive. For example, "tv_special" gives tv_special, while "TV"
     * or an empty string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnimeKindEnum = when(rawValue) {
      "tv" -> tv
      "movie" -> movie
      "ova" -> ova
      "ona" -> ona
      "special" -> special
      "tv_special" -> tv_special
      "music" -> music
      "pv" -> pv
      "cm" -> cm
      else -> UNKNOWN__
    }

    /**
     * Drops the last entry, which relies on UNKNOWN__ being declared last. With the ten entries
     * above, this returns the first nine.
     */
    val knownEntries: List<AnimeKindEnum>
      get() = entries.subList(0, entries.size - 1)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<AnimeKindEnum> = knownEntries.toTypedArray()

    /**
     * Lists only the nine schema values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      name = "AnimeKindEnum",
      values = listOf(
        "tv",
        "movie",
        "ova",
        "ona",
        "special",
        "tv_special",
        "music",
        "pv",
        "cm",
      )
    )
  }
}
