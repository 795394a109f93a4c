package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

/**
 * An episode as the source sends it: the number is a string, voices are the audio track names,
 * subtitles come as cc tracks.
 */
@Serializable
data class CollapsEpisode(
    val episode: String,
    val hls: String,
    val audio: CollapsAudio = CollapsAudio(),
    val cc: List<CollapsSubtitle> = emptyList(),
)

/**
 * An episode without an audio field has no voices.
 */
@Serializable
data class CollapsAudio(
    val names: List<String> = emptyList(),
)

/**
 * CollapsParser keeps only the name; the url does not reach CollapsEpisodeData.
 */
@Serializable
data class CollapsSubtitle(
    val url: String,
    val name: String,
)
