/*
 * Returns the paged stream untouched when the update map is empty; otherwise it makes one map pass
 * that copies each update's state onto the matching message by id, then one filter pass.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import org.cyvolor.talrano.shared.models.ui.list.Message

// Applies pending read/delete updates to the paged notifications and hides the ones being deleted.
class ApplyNotificationUpdates() :
    suspend (PagingData<Message>, Map<Long, UserViewModel.NotificationUpdateType>) -> PagingData<Message> {
    override suspend fun invoke(
        data: PagingData<Message>,
        updates: Map<Long, UserViewModel.NotificationUpdateType>
    ): PagingData<Message> {
        // An empty map skips both passes, so no copies are made.
        return if (updates.isNotEmpty()) {
            // The filter after this map drops only messages whose isDeleting.value is exactly
            // true, so a null or false value stays visible.
            data.map { pagingMessage ->
                val update = updates[pagingMessage.id]
                when (update) {
                    null -> pagingMessage
                    is UserViewModel.NotificationUpdateType.MarkingRead -> pagingMessage.copy(
                        read = update.state
                    )

                    is UserViewModel.NotificationUpdateType.Deleting -> pagingMessage.copy(isDeleting = update.state)
                }
            }.filter { it.isDeleting.value != true }
        } else data
    }
}
