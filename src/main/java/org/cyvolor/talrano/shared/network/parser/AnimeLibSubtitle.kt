/*
 * Holds one subtitle's id, format, name and src for kotlinx.serialization, keyed by property
 * names.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class AnimeLibSubtitle(
    val id: Long,
    val format: String,
    val name: String,
    val src: String
)
