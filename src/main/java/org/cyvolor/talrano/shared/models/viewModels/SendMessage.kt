/*
 * Sends a private text message to the open conversation and shows it at once as a pending entry. A
 * local Dialog marked as sending goes to the head of the manager's new-messages list. The request
 * is then made, and that entry is updated in place to sent or failed. The list is reloaded
 * afterwards whatever happened.
 */
package org.cyvolor.talrano.shared.models.viewModels

import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.MessageToSend
import org.cyvolor.talrano.shared.models.data.MessageToSendShort
import org.cyvolor.talrano.shared.models.ui.list.Dialog
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.ui.HtmlParser

internal class SendMessage(
    private val message: String,
    private val manager: UserViewModel.MailManager
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The payload goes from the stored preferences userId to the manager's current userId. The
        // intent and kind values are fixed strings.
        val messageToSend = MessageToSend(
            intent = "false",
            message = MessageToSendShort(
                body = message,
                kind = "Private",
                fromId = preferences.userId.value,
                toId = manager.state.value.userId
            )
        )
        // The local copy takes its text from HtmlParser.parseComment on the body. It stays flagged
        // isSending until the request ends.
        val newMessage = Dialog(
            // Negative, so it cannot meet a real id: -1, -2, … as messages are added.
            id = -(manager._newMessages.value.size + 1L),
            fromId = preferences.userId.value,
            lastLanguage = "",
            kind = "",
            lastText = HtmlParser.parseComment(messageToSend.message.body),
            htmlBody = ResourceText.StaticString(""),
            createdAt = Formatter.convertDate(),
            isCreated = true,
            isSending = true,
            hasError = false
        )
        // Prepending puts the newest entry first. It happens before the request so the message is
        // visible while sending.
        manager._newMessages.update { listOf(newMessage) + it }
        try {
            val answer =
                Network.profile.sendMessage(messageToSend)
            // Only status 201 counts as sent; any other status marks the message as failed, since
            // the reload in finally does not touch the pending list.
            manager._newMessages.update { list ->
                list.map {
                    if (it.id == newMessage.id)
                        it.copy(isSending = false, hasError = answer.status != HttpStatusCode.Created) else it
                }
            }
        } catch (_: Exception) {
            // A thrown error also marks the entry as failed, found by the same negative id.
            manager._newMessages.update { list ->
                list.map {
                    if (it.id == newMessage.id)
                        it.copy(isSending = false, hasError = true) else it
                }
            }
        } finally {
            // The reload runs after a 201, any other status, or an exception.
            manager.loadData()
        }
    }
}
