package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A club; its comments are those of its topic.
 */
@Serializable
data class Club(
    val id: Long = 0,
    val name: String = "",
    val logo: Image = Image(),
    @SerialName("description_html") val descriptionHtml: String? = null,
    @SerialName("is_censored") val isCensored: Boolean = false,
    @SerialName("join_policy") val joinPolicy: String = "",
    @SerialName("comment_policy") val commentPolicy: String = "",
    @SerialName("topic_id") val topicId: Long? = null,
)
