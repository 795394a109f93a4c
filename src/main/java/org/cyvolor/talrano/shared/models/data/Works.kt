/*
 * Serializable record linking an optional anime or manga to a role.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
data class Works(
    val anime: AnimeBasic?,
    val manga: MangaBasic?,
    val role: String?,
)
