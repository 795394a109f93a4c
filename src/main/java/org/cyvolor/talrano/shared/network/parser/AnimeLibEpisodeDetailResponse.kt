/*
 * Serializable wrapper whose only field, data, holds one episode detail object.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class AnimeLibEpisodeDetailResponse(
    val data: AnimeLibEpisodeDetail,
)
