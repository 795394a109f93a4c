/*
 * Maps the MangaStatusEnum strings from the GraphQL schema to Kotlin constants, with UNKNOWN__ as
 * the fallback. Decode with safeValueOf, and read rawValue to send a value back.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.EnumType

enum class MangaStatusEnum(
  val rawValue: String,
) {
  anons("anons"),
  ongoing("ongoing"),
  released("released"),
  paused("paused"),
  discontinued("discontinued"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema value list deliberately leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("MangaStatusEnum", listOf("anons", "ongoing", "released", "paused", "discontinued"))

    /**
     * Taking subList(0, size - 1) of the six entries gives the five real statuses, so UNKNOWN__
     * must stay last.
     */
    val knownEntries: List<MangaStatusEnum>
      get() = entries.subList(0, entries.size - 1)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MangaStatusEnum> = knownEntries.toTypedArray()

    /**
     * For example, safeValueOf("finished") matches no branch and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MangaStatusEnum = when(rawValue) {
      "anons" -> anons
      "ongoing" -> ongoing
      "released" -> released
      "paused" -> paused
      "discontinued" -> discontinued

      else -> UNKNOWN__
    }
  }
}
