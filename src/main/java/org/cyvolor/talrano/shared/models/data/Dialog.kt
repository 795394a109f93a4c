/*
 * Serializable pairing of a message with the user it targets.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Dialog(
    @SerialName("target_user") val targetUser: UserBasic,
    val message: Message
)
