/*
 * Each call builds a fresh CommonPaging source that loads pages of the dialog with state's user
 * and maps every item through toDialogMessage.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource
import org.cyvolor.talrano.shared.models.states.UserMessagesState
import org.cyvolor.talrano.shared.models.ui.list.Dialog
import org.cyvolor.talrano.shared.models.ui.mappers.toDialogMessage
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.paging.CommonPaging

class OldMessagesPagingSourceFactory(private val state: UserMessagesState) : () -> PagingSource<Int, Dialog> {
    override fun invoke(): PagingSource<Int, Dialog> {
        // The first lambda hands CommonPaging each Dialog's id; state.userId is read on every page
        // load, not when the source is built.
        return CommonPaging({ it.id }) { page, params ->
            val response = Network.profile.getUserDialog(state.userId, page, params.loadSize)
            response.map { it.toDialogMessage() }
        }
    }


}
