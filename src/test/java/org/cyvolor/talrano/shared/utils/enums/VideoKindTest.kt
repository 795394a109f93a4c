/*
 * Groups five videos by their kind string with VideoKind.group: "op", "pv" and the unknown
 * "not_a_kind" fall into VIDEO in input order, and each other kind gets its own group.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.cyvolor.talrano.shared.models.ui.Video
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoKindTest {
    @Test
    fun videosAreGroupedByTheirApiKindAndAnUnknownKindFallsBackToTheFirstGroup() {
        val videos = listOf("op", "episode_preview", "character_trailer", "not_a_kind", "pv")
            .map { Video(url = "https://127.0.0.1/$it", imageUrl = "", kind = it, name = null) }

        // Mapping each group to its kinds lets the check compare strings, not Video objects.
        val groups = VideoKind.group(videos).mapValues { (_, list) -> list.map { it.kind } }

        assertEquals(
            mapOf(
                VideoKind.VIDEO to listOf("op", "not_a_kind", "pv"),
                VideoKind.EPISODE_PREVIEW to listOf("episode_preview"),
                VideoKind.CHARACTER_TRAILER to listOf("character_trailer"),
            ),
            groups,
        )
    }
}
