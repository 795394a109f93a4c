/*
 * Serializable request body for creating a comment: a broadcast flag, defaulting to "false",
 * beside the nested comment it wraps.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentToCreate(
    val broadcast: String = "false",
    val comment: Comment
) {
    /**
     * Fields map to snake_case keys; the flags are carried as strings, not booleans.
     */
    @Serializable
    data class Comment(
        val body: String,
        @SerialName("commentable_id") val commentableId: String = "",
        @SerialName("commentable_type") val commentableType: String = "",
        @SerialName("is_offtopic") val isOfftopic: String = "",
    )
}
