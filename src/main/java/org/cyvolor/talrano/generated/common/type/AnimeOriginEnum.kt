/*
 * Maps the AnimeOriginEnum schema values to Kotlin entries, with UNKNOWN__ last as the fallback
 * for unrecognised strings. The type descriptor lists the seventeen known values, knownEntries
 * drops the final entry, and safeValueOf turns a raw string into an entry, so all three must agree
 * when a value is added.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.EnumType

enum class AnimeOriginEnum(val rawValue: String) {
    original("original"),
    manga("manga"),
    web_manga("web_manga"),
    four_koma_manga("four_koma_manga"),
    novel("novel"),
    web_novel("web_novel"),
    visual_novel("visual_novel"),
    light_novel("light_novel"),
    game("game"),
    card_game("card_game"),
    music("music"),
    radio("radio"),
    book("book"),
    picture_book("picture_book"),
    mixed_media("mixed_media"),
    other("other"),
    /**
     * A real schema value, distinct from UNKNOWN__: safeValueOf("unknown") returns this entry, not
     * the fallback.
     */
    unknown("unknown"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "AnimeOriginEnum",
            values = listOf("original", "manga", "web_manga", "four_koma_manga", "novel", "web_novel", "visual_novel", "light_novel", "game", "card_game", "music", "radio", "book", "picture_book", "mixed_media", "other", "unknown")
        )

        // Every entry except the trailing UNKNOWN__
        val knownEntries: List<AnimeOriginEnum>
            get() = entries.subList(0, entries.size - 1)

        /**
         * Returns a fresh array of the 17 known entries, since entries has 18 and knownEntries
         * takes subList(0, 17).
         */
        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<AnimeOriginEnum> = knownEntries.toTypedArray()

        /**
         * Branch order does not matter because each branch is an exact string match; anything
         * else, including "Unknown" with a capital letter, yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnimeOriginEnum = when (rawValue) {
            "four_koma_manga" -> four_koma_manga
            "web_manga" -> web_manga
            "web_novel" -> web_novel
            "picture_book" -> picture_book
            "unknown" -> unknown
            "card_game" -> card_game
            "book" -> book
            "game" -> game
            "manga" -> manga
            "music" -> music
            "novel" -> novel
            "other" -> other
            "radio" -> radio
            "original" -> original
            "mixed_media" -> mixed_media
            "visual_novel" -> visual_novel
            "light_novel" -> light_novel
            else -> UNKNOWN__
        }
    }
}
