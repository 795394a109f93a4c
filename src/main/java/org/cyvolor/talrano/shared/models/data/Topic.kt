package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A forum topic, such as a news item.
 */
@Serializable
data class Topic(
    val id: Long = 0,
    @SerialName("topic_title") val topicTitle: String = "",
    @SerialName("html_body") val htmlBody: String = "",
    @SerialName("html_footer") val htmlFooter: String? = null,
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("comments_count") val commentsCount: Int = 0,
    val user: UserBasic = UserBasic(),
)
