package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A mail item: a private message, news or a notification; linked is the title it is about, if any.
 */
@Serializable
data class Message(
    val id: Long = 0,
    val kind: String = "",
    val read: Boolean = false,
    @SerialName("html_body") val htmlBody: String? = null,
    @SerialName("created_at") val createdAt: String = "",
    val linked: BasicContent? = null,
    val from: UserBasic = UserBasic(),
    val to: UserBasic = UserBasic(),
)
