/*
 * Maps a data message either to a news or notification item or to an entry of a conversation. Both
 * paths parse the HTML body into comment content, treat a null body as empty, and format the
 * creation date.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.data.Message
import org.cyvolor.talrano.shared.models.ui.list.Dialog
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.ui.HtmlParser
import org.cyvolor.talrano.shared.models.ui.list.Message as UiMessage

/**
 * A news item or a notification, not being changed; club broadcasts are marked.
 */
fun Message.toNewsMessage() = UiMessage(
    id = id,
    read = AsyncData.Success(read),
    isDeleting = AsyncData.Success(false),
    linked = linked?.toContent(),
    from = UiMessage.From(from.id, from.image.x160, from.nickname),
    body = HtmlParser.parseComment(htmlBody.orEmpty()),
    isBroadcast = kind.contains("broadcast", ignoreCase = true),
    createdAt = Formatter.convertDate(createdAt),
)

/**
 * An entry that came from the server: isCreated, isSending and hasError keep their false defaults,
 * lastLanguage is left empty, and htmlBody keeps the raw HTML beside the parsed text.
 */
fun Message.toDialogMessage() = Dialog(
    id = id,
    fromId = from.id,
    lastLanguage = "",
    kind = kind,
    lastText = HtmlParser.parseComment(htmlBody.orEmpty()),
    htmlBody = ResourceText.StaticString(htmlBody.orEmpty()),
    createdAt = Formatter.convertDate(createdAt),
)
