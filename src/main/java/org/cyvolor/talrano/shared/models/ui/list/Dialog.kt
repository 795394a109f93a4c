package org.cyvolor.talrano.shared.models.ui.list

import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.ui.CommentContent

/**
 * One private message of a conversation. A message written here is shown at once with a negative
 * id: isCreated marks it, isSending while it is on its way, hasError when it failed.
 */
data class Dialog(
    val id: Long,
    val fromId: Long,
    val lastLanguage: String,
    val kind: String,
    val lastText: List<CommentContent>,
    val htmlBody: ResourceText,
    val createdAt: String,
    val isCreated: Boolean = false,
    val isSending: Boolean = false,
    val hasError: Boolean = false,
)
