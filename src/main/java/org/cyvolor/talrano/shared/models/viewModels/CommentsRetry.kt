package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.ui.Comment

/**
 * Retry predicate: client request errors never retry, other errors only while the attempt number
 * is at most 3.
 */
internal class CommentsRetry :
    suspend (FlowCollector<PagingData<Comment>>, Throwable, Long) -> Boolean {

    /**
     * attempt starts at 0, so other errors get up to four retries. A ClientRequestException fails
     * at once.
     */
    override suspend fun invoke(
        collector: FlowCollector<PagingData<Comment>>,
        e: Throwable,
        attempt: Long
    ) = (e !is ClientRequestException) && attempt <= 3
}
