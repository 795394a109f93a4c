/*
 * Maps the MangaKindEnum strings from the GraphQL schema to Kotlin constants, with UNKNOWN__
 * absorbing any string not listed here. safeValueOf turns a raw string into a constant, and each
 * constant keeps its wire string in rawValue.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.EnumType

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
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MangaKindEnum", listOf("manga", "manhwa", "manhua", "light_novel", "novel", "one_shot", "doujin"))

    /**
     * This relies on UNKNOWN__ being declared last, because dropping the final entry leaves
     * exactly the seven schema values.
     */
    val knownEntries: List<MangaKindEnum>
      get() = entries.subList(0, entries.size - 1)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MangaKindEnum> = knownEntries.toTypedArray()

    /**
     * Unmatched text such as "webtoon" yields UNKNOWN__ instead of throwing the way valueOf would.
     */
    fun safeValueOf(rawValue: String): MangaKindEnum = when(rawValue) {
      "manga" -> manga
      "manhwa" -> manhwa
      "manhua" -> manhua
      "light_novel" -> light_novel
      "novel" -> novel
      "one_shot" -> one_shot
      "doujin" -> doujin

      else -> UNKNOWN__
    }
  }
}
