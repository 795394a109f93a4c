/*
 * Turns each messages state into a stream of paged conversation history and forwards it to the
 * collector.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import org.cyvolor.talrano.shared.models.states.UserMessagesState
import org.cyvolor.talrano.shared.models.ui.list.Dialog

public class OldMessagesPagingTransform(
    private val model: UserViewModel,
    private val manager: UserViewModel.MailManager
) : suspend (FlowCollector<PagingData<Dialog>>, UserMessagesState) -> Unit {
    public override suspend operator fun invoke(
        collector: FlowCollector<PagingData<Dialog>>,
        state: UserMessagesState
    ) {
        // A userId of -1 yields one empty PagingData and builds no Pager; any other id pages 30
        // items without placeholders, runs ClearNewMessages when collection starts, caches pages
        // in the view model scope and retries by the OldMessagesRetry rule.
        val flow = if (
            state.userId == -1L) flowOf(PagingData.empty())
        else Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = false
            ),
            pagingSourceFactory = OldMessagesPagingSourceFactory(state)
        )
            .flow
            .onStart(ClearNewMessages(manager))
            .cachedIn(model.viewModelScope)
            .retryWhen(OldMessagesRetry())


        // emitAll suspends for as long as the chosen flow runs and forwards every PagingData it
        // produces.
        collector.emitAll(flow)
    }
}
