/*
 * Serializable wrapper for a JSON object whose data field holds a list of AnimeLibResultItem.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class AnimeLibSearchResult(
    val data: List<AnimeLibResultItem>
)
