package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A list entry to create or update; the target is left out on update.
 */
@Serializable
data class NewRate(
    @SerialName("user_id") val userId: Long,
    @SerialName("target_id") val targetId: Long? = null,
    @SerialName("target_type") val targetType: String? = null,
    val status: String,
    val score: String,
    val chapters: Int?,
    val episodes: Int?,
    val volumes: Int?,
    val rewatches: Int?,
    val text: String?,
)
