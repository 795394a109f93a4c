/*
 * Maps the raw strings of the video kind enum to Kotlin constants, and UNKNOWN__ stands for any
 * unlisted string. safeValueOf performs that lookup without throwing. The type field names the
 * nine known values. knownEntries relies on UNKNOWN__ being the final constant and cuts it off by
 * position. Adding a kind means updating the constant list, the type list and the when branches
 * together.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.EnumType

enum class VideoKindEnum(
    val rawValue: String,
) {
    pv("pv"),
    character_trailer("character_trailer"),
    cm("cm"),
    op("op"),
    ed("ed"),
    op_ed_clip("op_ed_clip"),
    clip("clip"),
    other("other"),
    episode_preview("episode_preview"),
    /**
     * Kept in last place: with ten constants, knownEntries returns indices 0 to 8, so the nine
     * known kinds are returned and UNKNOWN__ is left out.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the same nine strings as the constants before UNKNOWN__, in the same order.
         * UNKNOWN__ is never included.
         */
        val type: EnumType =
                EnumType(
                        "VideoKindEnum",
                        listOf(
                                "pv",
                                "character_trailer",
                                "cm",
                                "op",
                                "ed",
                                "op_ed_clip",
                                "clip",
                                "other",
                                "episode_preview",
                        )
                )

        /**
         * All constants of this enum type, except for [UNKNOWN__].
         */
        val knownEntries: List<VideoKindEnum>
            get() = entries.subList(0, entries.size - 1)

        /**
         * @return an array of the constants of this enum type, except for [UNKNOWN__].
         */
        @Deprecated(
                message = "Use knownEntries instead",
                replaceWith = ReplaceWith("this.knownEntries"),
        )
        fun knownValues(): Array<VideoKindEnum> = knownEntries.toTypedArray()

        /**
         * Compares the whole string exactly, with no trimming or case folding. For example,
         * "op_ed_clip" gives op_ed_clip, while "OP" or "op " returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): VideoKindEnum {
            return when (rawValue) {
                "pv" -> pv
                "character_trailer" -> character_trailer
                "cm" -> cm
                "op" -> op
                "ed" -> ed
                "op_ed_clip" -> op_ed_clip
                "clip" -> clip
                "other" -> other
                "episode_preview" -> episode_preview
                else -> UNKNOWN__
            }
        }
    }
}
