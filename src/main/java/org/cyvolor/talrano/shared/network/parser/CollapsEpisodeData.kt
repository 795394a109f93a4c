package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

/**
 * An episode reduced to what the voice list needs.
 */
@Serializable
data class CollapsEpisodeData(
    val episode: Int,
    val hls: String,
    val voices: List<String> = emptyList(),
    val subtitles: List<String> = emptyList(),
)
