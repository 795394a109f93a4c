package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A title's news event, such as a new episode.
 */
@Serializable
data class TopicUpdate(
    val id: Long = 0,
    val linked: AnimeBasic? = null,
    val event: String? = null,
    val episode: Int? = null,
    @SerialName("created_at") val createdAt: String = "",
)
