package org.cyvolor.talrano.shared.models.ui

import org.cyvolor.talrano.shared.utils.ui.CommentContent

/**
 * text is the body as written, which an edit starts from; type is the comment's kind upper-cased,
 * null for a plain comment.
 */
data class Comment(
    val id: Long,
    val userId: Long,
    val avatarUrl: String,
    val userName: String,
    val createdAt: String,
    val body: List<CommentContent>,
    val text: String,
    val isOfftopic: Boolean,
    val canBeEdited: Boolean,
    val type: String?,
)
