/*
 * A comment decoded from JSON, with snake_case keys mapped through SerialName. Every field has a
 * default, so a missing key yields 0, an empty string, false, a default UserBasic or null. The
 * HTML body is kept alongside the plain body.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Comment(
    val id: Long = 0,
    @SerialName("user_id") val userId: Long = 0,
    val user: UserBasic = UserBasic(),
    @SerialName("created_at") val createdAt: String = "",
    val body: String = "",
    @SerialName("html_body") val htmlBody: String = "",
    @SerialName("is_offtopic") val isOfftopic: Boolean = false,
    @SerialName("can_be_edited") val canBeEdited: Boolean = false,
    val type: String? = null,
)
