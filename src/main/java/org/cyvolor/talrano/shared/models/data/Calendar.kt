package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One coming episode of the airing schedule.
 */
@Serializable
data class Calendar(
    @SerialName("next_episode") val nextEpisode: Int? = null,
    @SerialName("next_episode_at") val nextEpisodeAt: String? = null,
    val anime: AnimeBasic = AnimeBasic(),
)
