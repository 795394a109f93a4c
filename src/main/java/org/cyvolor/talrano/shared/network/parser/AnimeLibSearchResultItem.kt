/*
 * Serializable wrapper for a JSON object whose data field holds a single AnimeLibResultItem, not a
 * list.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class AnimeLibSearchResultItem(
    val data: AnimeLibResultItem
)
