/*
 * Maps the schema's AnimeStatusEnum to a Kotlin enum of three known statuses plus an UNKNOWN__
 * fallback. The raw strings are the wire values.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "EnumEntryName", "UNUSED_PARAMETER")
enum class AnimeStatusEnum(
  val rawValue: String,
) {
  anons("anons"),
  ongoing("ongoing"),
  released("released"),
  /**
   * Fallback for raw values not known to this client
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Matching is exact; for example, "ongoing" gives ongoing and any other string gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnimeStatusEnum = when(rawValue) {
      "anons" -> anons
      "ongoing" -> ongoing
      "released" -> released
      else -> UNKNOWN__
    }

    /**
     * Returns the first three entries, excluding UNKNOWN__ only because it is declared last.
     */
    val knownEntries: List<AnimeStatusEnum>
      get() = entries.subList(0, entries.size - 1)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<AnimeStatusEnum> = knownEntries.toTypedArray()

    val type: EnumType = EnumType(
      name = "AnimeStatusEnum",
      values = listOf(
        "anons",
        "ongoing",
        "released",
      )
    )
  }
}
