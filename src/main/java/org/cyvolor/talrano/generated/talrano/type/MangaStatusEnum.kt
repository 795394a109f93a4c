package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.EnumType

/**
 * Raw strings match entry names exactly; an unrecognised server value becomes UNKNOWN__ rather
 * than throwing.
 */
enum class MangaStatusEnum(
  val rawValue: String,
) {
  anons("anons"),
  ongoing("ongoing"),
  released("released"),
  paused("paused"),
  discontinued("discontinued"),
  /**
   * Fallback value for when the type is not in this enum.
   * If you're receiving this value, you may need to update your client.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * UNKNOWN__ has to remain last, since knownEntries is entries minus its final element, leaving
   * the five known statuses.
   */
  ;

  companion object {
    /**
     * List of all known enum entries.
     */
    val knownEntries: List<MangaStatusEnum>
      get() = MangaStatusEnum.entries.subList(0, MangaStatusEnum.entries.size - 1)

    
      /**
       * List of all known values.
       */
      @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
      )
      fun knownValues(): Array<MangaStatusEnum> = knownEntries.toTypedArray()
    

    /**
     * Returns an enum entry whose [MangaStatusEnum.rawValue] is equal to [rawValue].
     * [MangaStatusEnum.UNKNOWN__] is returned if there is no known enum entry with that raw value.
     */
    fun safeValueOf(rawValue: String) = when (rawValue) {
      "ongoing" -> ongoing
      "discontinued" -> discontinued
      "paused" -> paused
      "released" -> released
      "anons" -> anons
      else -> UNKNOWN__
    }

    /**
     * The five values here mirror the known entries; adding a status means updating the entries,
     * safeValueOf and this list together.
     */
    val type = EnumType(
      name = "MangaStatusEnum",
      values = listOf(
        "anons",
        "ongoing",
        "released",
        "paused",
        "discontinued",
      )
    )
  }
}
