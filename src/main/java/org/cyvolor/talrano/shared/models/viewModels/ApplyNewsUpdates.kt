/*
 * Rewrites a paged message stream against a map of pending updates keyed by message id. Each
 * message with an entry gets that entry's async state copied into its deleting or read field.
 * Messages whose deleting state has become true are then filtered out of the stream.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map

import org.cyvolor.talrano.shared.models.ui.list.Message
import org.cyvolor.talrano.shared.models.viewModels.UserViewModel.NotificationUpdateType

// Applies pending read/delete updates to the loaded news and drops deleted ones
internal class ApplyNewsUpdates :
    suspend (PagingData<Message>, Map<Long, NotificationUpdateType>) -> PagingData<Message> {
    override suspend fun invoke(
        data: PagingData<Message>,
        map: Map<Long, NotificationUpdateType>
    ): PagingData<Message> {
        // An empty map means nothing is pending, so the stream is returned untouched and no
        // per-item map or filter is added.
        if (map.isNotEmpty()) {
            // The filter runs after the map, so a message is dropped only when its isDeleting
            // value is exactly true; null or false keep it in the list.
            return data
                .map { message ->
                    when (val type = map[message.id]) {
                        // Messages without a pending entry keep the state they were loaded with.
                        null -> message
                        is NotificationUpdateType.Deleting -> message.copy(
                            isDeleting = type.state
                        )
                        is NotificationUpdateType.MarkingRead -> message.copy(
                            read = type.state
                        )
                    }
                }
                .filter { message -> message.isDeleting.value != true }
        } else {
            return data
        }
    }
}
