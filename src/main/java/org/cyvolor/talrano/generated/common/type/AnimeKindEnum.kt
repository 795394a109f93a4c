/*
 * Maps the AnimeKindEnum schema values to Kotlin entries and keeps UNKNOWN__ last as the fallback
 * for any string the client does not know. The type descriptor, the entry list and safeValueOf
 * each hold the nine known values separately, so a new value has to be added in all three, before
 * UNKNOWN__.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.EnumType

enum class AnimeKindEnum(val rawValue: String) {
    tv("tv"),
    movie("movie"),
    ova("ova"),
    ona("ona"),
    special("special"),
    tv_special("tv_special"),
    music("music"),
    pv("pv"),
    cm("cm"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "AnimeKindEnum",
            values = listOf("tv", "movie", "ova", "ona", "special", "tv_special", "music", "pv", "cm")
        )

        // Every entry except the trailing UNKNOWN__
        val knownEntries: List<AnimeKindEnum>
            get() = entries.subList(0, entries.size - 1)

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<AnimeKindEnum> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive: "tv" gives tv, while "TV", "" or "UNKNOWN__"
         * itself falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnimeKindEnum = when (rawValue) {
            "special" -> special
            "cm" -> cm
            "pv" -> pv
            "tv" -> tv
            "ona" -> ona
            "ova" -> ova
            "movie" -> movie
            "music" -> music
            "tv_special" -> tv_special
            else -> UNKNOWN__
        }
    }
}
