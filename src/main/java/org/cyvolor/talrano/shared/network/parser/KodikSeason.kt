/*
 * Serializable season holding a link and string-keyed episodes, which default to empty when
 * absent.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class KodikSeason(
    val link: String,
    val episodes: Map<String, KodikEpisode> = emptyMap()
)
