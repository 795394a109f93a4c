/*
 * Passes each send result to a fresh CommentSendResultHandler, and collectLatest cancels an
 * unfinished handler when a newer result arrives.
 */
package org.cyvolor.talrano.shared.utils.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class CommentSendResultCollector(
    private val event: Flow<Boolean>,
    private val state: CommentListState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        event.collectLatest { CommentSendResultHandler(state)(it) }
    }
}
