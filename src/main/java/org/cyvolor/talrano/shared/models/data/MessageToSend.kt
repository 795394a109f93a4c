/*
 * Builds the JSON body for sending a message: an intent plus a short message with body, kind,
 * sender id and recipient id.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so each must be given.
 */
@Serializable
data class MessageToSend(
    val intent: String,
    val message: MessageToSendShort,
)

@Serializable
data class MessageToSendShort(
    val body: String,
    val kind: String,
    @SerialName("from_id") val fromId: Long,
    @SerialName("to_id") val toId: Long,
)
