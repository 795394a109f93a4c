package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One team's version of an episode. Players of other hosts come without a video and cannot play.
 */
@Serializable
data class AnimeLibPlayer(
    val id: Long,
    val team: AnimeLibTeamItem,
    @SerialName("translation_type") val translationType: AnimeLibTranslationType? = null,
    val video: AnimeLibVideo? = null,
    val subtitles: List<AnimeLibSubtitle> = emptyList(),
)

/**
 * A video without a quality field decodes to an empty list, on which getPlaylistLink throws.
 */
@Serializable
data class AnimeLibVideo(
    val quality: List<AnimeLibVideoQuality> = emptyList(),
)
