/*
 * Maps the raw strings of the user rate status enum to Kotlin constants, and UNKNOWN__ absorbs any
 * string that is not listed. safeValueOf turns a raw string into a constant. The type field lists
 * the six known values without UNKNOWN__. knownEntries drops the last constant, so UNKNOWN__ must
 * stay declared last.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.EnumType

enum class UserRateStatusEnum(
    val rawValue: String,
) {
    planned("planned"),
    watching("watching"),
    rewatching("rewatching"),
    completed("completed"),
    on_hold("on_hold"),
    dropped("dropped"),
    /**
     * Must stay last, because knownEntries takes entries from 0 up to size - 1. With seven
     * constants, that returns the first six.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType =
                EnumType(
                        "UserRateStatusEnum",
                        listOf("planned", "watching", "rewatching", "completed", "on_hold", "dropped")
                )

        /**
         * All constants of this enum type, except for [UNKNOWN__].
         */
        val knownEntries: List<UserRateStatusEnum>
            get() = entries.subList(0, entries.size - 1)

        /**
         * @return an array of the constants of this enum type, except for [UNKNOWN__].
         */
        @Deprecated(
                message = "Use knownEntries instead",
                replaceWith = ReplaceWith("this.knownEntries"),
        )
        fun knownValues(): Array<UserRateStatusEnum> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive. For example, "on_hold" gives on_hold, while
         * "On_Hold", or the string "UNKNOWN__" itself, falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): UserRateStatusEnum {
            return when (rawValue) {
                "planned" -> planned
                "watching" -> watching
                "rewatching" -> rewatching
                "completed" -> completed
                "on_hold" -> on_hold
                "dropped" -> dropped
                else -> UNKNOWN__
            }
        }
    }
}
