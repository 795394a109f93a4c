/*
 * Loads one page of notifications for the current user from the profile network API and converts
 * each returned item into a Message with toNewsMessage.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.ui.list.Message
import org.cyvolor.talrano.shared.models.ui.mappers.toNewsMessage
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.enums.MessageType

class NotificationsPageLoader : suspend (Int, PagingSource.LoadParams<Int>) -> List<Message> {

    override suspend fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<Message> {
        // The page number comes from the caller; the count requested is params.loadSize.
        return Network.profile.getMessages(
            preferences.userId.value,
            MessageType.NOTIFICATIONS,
            page,
            params.loadSize
        ).map { it.toNewsMessage() }

    }
}
