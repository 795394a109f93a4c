package org.cyvolor.talrano.shared.utils.enums

import org.cyvolor.talrano.shared.models.ui.Video
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * The groups of a title's videos, each holding the API video kinds listed in values.
 */
enum class VideoKind(val title: StringResource, private val values: List<String>) {
    // VIDEO must stay first, because group sends unlisted kinds to entries[0].
    VIDEO(Res.string.text_video, listOf("pv", "cm", "op", "ed", "op_ed_clip", "clip", "other")),
    CHARACTER_TRAILER(Res.string.text_video_character_trailers, listOf("character_trailer")),
    EPISODE_PREVIEW(Res.string.text_video_episodes_preview, listOf("episode_preview"));

    // groupBy only creates keys that occur, so a group with no videos is absent rather than empty.
    // For example, a "recap" video goes under VIDEO.
    companion object {
        /**
         * Groups videos by their API kind, in the order the videos come; a kind no group holds goes
         * to the first group.
         */
        fun group(videos: List<Video>): Map<VideoKind, List<Video>> =
            videos.groupBy { video -> entries.find { video.kind in it.values } ?: entries[0] }
    }
}
