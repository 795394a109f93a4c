/*
 * Holds an id and name pair for kotlinx.serialization, keyed by property names.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class AnimeLibTeamItem(
    val id: Long,
    val name: String
)
