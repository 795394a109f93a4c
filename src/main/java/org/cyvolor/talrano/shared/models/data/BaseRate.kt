package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of a user's list, with the anime or the manga it rates; the dates are ISO instants.
 */
@Serializable
data class BaseRate(
    val id: Long = 0,
    val anime: AnimeBasic? = null,
    val manga: MangaBasic? = null,
    val chapters: Int? = null,
    val episodes: Int? = null,
    val volumes: Int? = null,
    val rewatches: Int = 0,
    val score: Int = 0,
    val status: String = "",
    val text: String? = null,
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("updated_at") val updatedAt: String = "",
)
