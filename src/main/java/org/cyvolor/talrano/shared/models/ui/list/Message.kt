package org.cyvolor.talrano.shared.models.ui.list

import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.ui.CommentContent

/**
 * A news item or a notification; linked is the title it is about. read and isDeleting are Loading
 * while a change is on its way.
 */
data class Message(
    val id: Long,
    val read: AsyncData<Boolean>,
    val isDeleting: AsyncData<Boolean>,
    val linked: Content?,
    val from: From,
    val body: List<CommentContent>,
    val isBroadcast: Boolean,
    val createdAt: String,
) {
    /**
     * The sender; the mappers fill avatar with the sender's x160 image.
     */
    data class From(val id: Long, val avatar: String, val nickname: String)
}
