package org.cyvolor.talrano.shared.models.viewModels

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import org.cyvolor.talrano.shared.models.ui.list.Message
import org.cyvolor.talrano.shared.models.viewModels.UserViewModel.NotificationUpdateType
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.enums.MessageType

/**
 * Marks every message of the current type as read on the server, then reloads that type's paged
 * list instead of patching items one by one.
 */
internal class MarkAllRead(
    private val manager: UserViewModel.MailManager,
    private val items: List<Message>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The map is replaced, not merged, so pending entries for single messages are dropped when
     * this starts.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Every unread message is shown as loading while the request runs
        manager._updatingNotificationMap.value = items
            .filter { it.read.value == false }
            .map { it.id }
            .associateWith { NotificationUpdateType.MarkingRead(AsyncData.Loading) }
        // messageType is read here and read again after the response; if it changes in between,
        // the reload goes to the new type.
        val response = try {
            Network.profile
                .markAllRead(manager._state.value.messageType)
        } catch (e: Exception) {
            // On a network exception the loading entries are cleared, so the items show their
            // loaded read state again.
            manager._updatingNotificationMap.update { emptyMap() }
            // Returning here skips the reload, so the list keeps the read flags it loaded.
            return
        }
        try {
            // Cleared whatever the status, so no spinner outlives the request; on success this
            // comes before invalidating, so the reloaded pages carry the server's read state.
            manager._updatingNotificationMap.update { emptyMap() }
            // A non-200 status refreshes nothing, so items show their loaded read state again.
            if (response.status == HttpStatusCode.OK) {
                when (manager._state.value.messageType) {
                    MessageType.NEWS -> manager._newsPagingSource?.invalidate()
                    // Only NEWS and NOTIFICATIONS have a paging source to reload; other types are
                    // left as they are.
                    MessageType.NOTIFICATIONS -> manager._notificationsPagingSource?.invalidate()
                    else -> Unit // skip
                }
            }
        } catch (e: Exception) { }
    }
}
