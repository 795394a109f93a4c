/*
 * Marks one message read or unread on the server. The request's progress is mirrored in the
 * manager's shared update map under that message's id, and ApplyNewsUpdates lays those entries
 * over the loaded read state.
 */
package org.cyvolor.talrano.shared.models.viewModels

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import org.cyvolor.talrano.shared.models.viewModels.UserViewModel.NotificationUpdateType
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.AsyncData

internal class MarkRead(
    private val manager: UserViewModel.MailManager,
    private val id: Long,
    private val isRead: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loading entry is added first so the item shows progress during the call; update
        // rewrites the map in one step, so other ids' entries are kept.
        manager._updatingNotificationMap.update { it + (id to NotificationUpdateType.MarkingRead(AsyncData.Loading)) }
        try {
            if (Network.profile.markRead(id, isRead).status == HttpStatusCode.OK) {
                manager._updatingNotificationMap.update {
                    // An isRead of 1 becomes Success(true); any other value, such as 0, becomes
                    // Success(false).
                    it + (id to NotificationUpdateType.MarkingRead(AsyncData.Success(isRead == 1)))
                }
            } else {
                // On a non-OK status the entry is removed, so the message falls back to its loaded
                // read state.
                manager._updatingNotificationMap.update { it - id }
            }
        } catch (e: Exception) {
            manager._updatingNotificationMap.update { it - id }
        }
    }
}
