/*
 * Maps the AnimeRatingEnum schema values to Kotlin entries, with UNKNOWN__ last to absorb any
 * rating string not listed in safeValueOf.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.EnumType

enum class AnimeRatingEnum(val rawValue: String) {
    /**
     * A real rating value: safeValueOf("none") returns it, whereas an unmatched string such as
     * "nc_17" yields UNKNOWN__.
     */
    none("none"),
    g("g"),
    pg("pg"),
    pg_13("pg_13"),
    r("r"),
    r_plus("r_plus"),
    rx("rx"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "AnimeRatingEnum",
            values = listOf("none", "g", "pg", "pg_13", "r", "r_plus", "rx")
        )

        // Every entry except the trailing UNKNOWN__
        val knownEntries: List<AnimeRatingEnum>
            get() = entries.subList(0, entries.size - 1)

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<AnimeRatingEnum> = knownEntries.toTypedArray()

        /**
         * Exact match only, so "PG_13" in upper case falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnimeRatingEnum = when (rawValue) {
            "none" -> none
            "g" -> g
            "pg" -> pg
            "pg_13" -> pg_13
            "r" -> r
            "r_plus" -> r_plus
            "rx" -> rx
            else -> UNKNOWN__
        }
    }
}
