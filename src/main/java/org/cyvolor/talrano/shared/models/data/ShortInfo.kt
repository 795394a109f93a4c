/*
 * Serializable summary of one item, whose groupedId field reads and writes under the key
 * grouped_id.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShortInfo(
    val id: Long,
    @SerialName("grouped_id")
    val groupedId: String,
    val name: String,
    val size: Long,
    val type: String
)
