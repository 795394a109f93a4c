/*
 * Fetches one page of the user's history from the network and maps each returned record to the UI
 * History model.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource
import org.cyvolor.talrano.shared.models.ui.History
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network

internal class HistoryPageLoader(val model: UserViewModel) : suspend (Int, PagingSource.LoadParams<Int>) -> List<History> {
    /**
     * The page index and params.loadSize pass through unchanged, and model.userId is read anew on
     * each call.
     */
    override suspend fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<History> = Network.user.getHistory(
        model.userId,
        page,
        params.loadSize
    ).map {
        it.mapper()
    }
}
