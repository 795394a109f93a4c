/*
 * Fetches one page of friends for the view model's current userId from the network; the caller
 * supplies the page number and the pager's requested load size sets the count.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource
import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.network.client.Network

internal class FriendsPageLoader(
    private val model: UserViewModel
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<UserBasic> {
    override suspend operator fun invoke(
        page: Int,
        params: PagingSource.LoadParams<Int>
    ): List<UserBasic> =
        Network.user.getFriends(
            model.userId,
            page,
            params.loadSize
        )
}
