/*
 * Loads one page of news for a paging source. It fetches NEWS messages for the stored user id at
 * the given page, sized by the requested load size, and converts each result into a UI Message.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.ui.list.Message
import org.cyvolor.talrano.shared.models.ui.mappers.toNewsMessage
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.enums.MessageType

internal class NewsPageLoader :
    suspend (Int, PagingSource.LoadParams<Int>) -> List<Message> {
    override suspend fun invoke(
        page: Int,
        params: PagingSource.LoadParams<Int>
    ): List<Message> {
        val profile = Network.profile
        // The user id is read on each call, so every page uses the currently stored value.
        val selfId = preferences.userId.value
        return profile
            .getMessages(
                selfId,
                MessageType.NEWS,
                page,
                params.loadSize
            )
            .map { it.toNewsMessage() }
    }
}
