package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The titles of one franchise, each a node of its graph.
 */
@Serializable
data class Franchise(
    val nodes: List<Node> = emptyList(),
) {
    /**
     * kind and year are null when the payload leaves them out; the other fields fall back to zero
     * or empty.
     */
    @Serializable
    data class Node(
        val id: Long = 0,
        val name: String = "",
        @SerialName("image_url") val imageUrl: String = "",
        val kind: String? = null,
        val year: Int? = null,
    )
}
