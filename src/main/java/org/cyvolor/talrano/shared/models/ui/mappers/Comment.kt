/*
 * Converts a data comment into a UI comment, suspending while its HTML body is parsed.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.ui.HtmlParser
import org.cyvolor.talrano.shared.models.data.Comment as DataComment

/**
 * Parsing runs on Dispatchers.Default, so callers must be in a coroutine. The raw body is kept as
 * text next to the parsed body. The type is uppercased, and a null type stays null.
 */
suspend fun DataComment.mapper() = Comment(
    id = id,
    userId = userId,
    avatarUrl = user.image.x160,
    userName = user.nickname,
    createdAt = Formatter.convertDate(createdAt),
    body = withContext(Dispatchers.Default) { HtmlParser.parseComment(htmlBody) },
    text = body,
    isOfftopic = isOfftopic,
    canBeEdited = canBeEdited,
    type = type?.uppercase(),
)
