package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of a user's history; target is the title it is about, if any.
 */
@Serializable
data class History(
    val id: Long = 0,
    val target: BasicContent? = null,
    val description: String = "",
    @SerialName("created_at") val createdAt: String = "",
)
