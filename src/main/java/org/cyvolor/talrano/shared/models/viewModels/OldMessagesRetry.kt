package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.talrano.shared.models.ui.list.Dialog

// Retry predicate: retries other than client request errors while the attempt number is at most 3.
class OldMessagesRetry() :
    suspend (FlowCollector<PagingData<Dialog>>, Throwable, Long) -> Boolean {

    /**
     * attempt starts at 0. Retries start at once, with no wait between them.
     */
    override suspend fun invoke(
        collector: FlowCollector<PagingData<Dialog>>,
        cause: Throwable,
        attempt: Long
    ): Boolean {
        // Client request errors never retry; any other error retries only for attempts 0 through
        // 3, four retries in all.
        return cause !is ClientRequestException && attempt <= 3
    }

}
