/*
 * Holds a club's id, name and logo. Each has a default, so keys missing from the JSON still
 * decode.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
data class ClubBasic(
    val id: Long = 0,
    val name: String = "",
    val logo: Image = Image(),
)
