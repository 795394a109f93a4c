package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * The signed-in user's unread mail counts by kind.
 */
@Serializable
data class UnreadMessages(
    val messages: Int = 0,
    val news: Int = 0,
    val notifications: Int = 0,
)
