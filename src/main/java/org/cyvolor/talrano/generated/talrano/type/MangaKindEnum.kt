package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.EnumType

/**
 * Each entry's rawValue is the exact string used on the wire, so renaming an entry in Kotlin must
 * not change its rawValue.
 */
enum class MangaKindEnum(
  val rawValue: String,
) {
  manga("manga"),
  manhwa("manhwa"),
  manhua("manhua"),
  light_novel("light_novel"),
  novel("novel"),
  one_shot("one_shot"),
  doujin("doujin"),
  /**
   * Fallback value for when the type is not in this enum.
   * If you're receiving this value, you may need to update your client.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * UNKNOWN__ must stay the last entry, because knownEntries drops exactly the final element of
   * entries.
   */
  ;

  /**
   * safeValueOf maps strings with an explicit when, so a new entry needs a branch there as well as
   * in type.values.
   */
  companion object {
    /**
     * List of all known enum entries.
     */
    val knownEntries: List<MangaKindEnum>
      get() = MangaKindEnum.entries.subList(0, MangaKindEnum.entries.size - 1)

    
      /**
       * List of all known values.
       */
      @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
      )
      fun knownValues(): Array<MangaKindEnum> = knownEntries.toTypedArray()
    

    /**
     * Returns an enum entry whose [MangaKindEnum.rawValue] is equal to [rawValue].
     * [MangaKindEnum.UNKNOWN__] is returned if there is no known enum entry with that raw value.
     */
    fun safeValueOf(rawValue: String) = when (rawValue) {
      "doujin" -> doujin
      "manhua" -> manhua
      "manhwa" -> manhwa
      "manga" -> manga
      "novel" -> novel
      "one_shot" -> one_shot
      "light_novel" -> light_novel
      else -> UNKNOWN__
    }

    /**
     * The values list holds the seven known raw strings in declaration order and leaves out
     * UNKNOWN__.
     */
    val type = EnumType(
      name = "MangaKindEnum",
      values = listOf(
        "manga",
        "manhwa",
        "manhua",
        "light_novel",
        "novel",
        "one_shot",
        "doujin",
      )
    )
  }
}
