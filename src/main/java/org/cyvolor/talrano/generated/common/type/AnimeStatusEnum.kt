/*
 * Maps the three AnimeStatusEnum schema values to Kotlin entries, with UNKNOWN__ appended last for
 * strings the client does not recognise.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.EnumType

enum class AnimeStatusEnum(val rawValue: String) {
    anons("anons"),
    ongoing("ongoing"),
    released("released"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "AnimeStatusEnum",
            values = listOf("anons", "ongoing", "released")
        )

        // Every entry except the trailing UNKNOWN__
        val knownEntries: List<AnimeStatusEnum>
            get() = entries.subList(0, entries.size - 1)

        /**
         * Returns anons, ongoing and released: entries has four, and knownEntries keeps subList(0,
         * 3), which excludes UNKNOWN__ only while it stays last.
         */
        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<AnimeStatusEnum> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): AnimeStatusEnum = when (rawValue) {
            "anons" -> anons
            "ongoing" -> ongoing
            "released" -> released
            else -> UNKNOWN__
        }
    }
}
