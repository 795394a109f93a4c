package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.talrano.shared.models.ui.list.Dialog

// Clears the new messages list when the dialog flow starts.
class ClearNewMessages(private val manager: UserViewModel.MailManager) :
    suspend (FlowCollector<PagingData<Dialog>>) -> Unit {

    /**
     * Runs on flow start, so new messages collected earlier are emptied before the old dialog
     * pages arrive.
     */
    override suspend fun invoke(it: FlowCollector<PagingData<Dialog>>) {
        // The collector is not used. Each new collection of the dialog flow empties _newMessages
        // again.
        manager._newMessages.emit(listOf())
    }
}
