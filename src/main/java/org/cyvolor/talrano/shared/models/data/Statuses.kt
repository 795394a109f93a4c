/*
 * Holds ShortInfo lists for anime and manga, each defaulting to empty.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
data class Statuses(
    val anime: List<ShortInfo> = emptyList(),
    val manga: List<ShortInfo> = emptyList()
)
