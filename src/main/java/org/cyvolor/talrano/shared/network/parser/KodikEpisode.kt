/*
 * Deserializes an episode whose link is required and whose screenshots default to empty.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class KodikEpisode(
    val link: String,
    val screenshots: List<String> = emptyList()
)
