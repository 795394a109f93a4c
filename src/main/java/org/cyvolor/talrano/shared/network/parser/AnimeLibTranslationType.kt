/*
 * Holds an Int id and a label for kotlinx.serialization, keyed by property names.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class AnimeLibTranslationType(
    val id: Int,
    val label: String
)
