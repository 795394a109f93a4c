/*
 * Serializable episode record with an id and players, where players falls back to an empty list
 * when missing.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class AnimeLibEpisodeDetail(
    val id: Long,
    val players: List<AnimeLibPlayer> = emptyList(),
)
