/*
 * Handles one send result. A failure sets errorTrigger. A success clears the error, the text and
 * the off-topic flag, and focuses the input again. It then waits for the paging refresh to pass
 * through Loading and then NotLoading before it scrolls to the first comment.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull

internal class CommentSendResultHandler(
    private val state: CommentListState,
) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(success: Boolean) {
        if (!success) {
            // A fresh timestamp gives a new value on each failure, so even repeated failures
            // change the trigger.
            state.errorTrigger = Clock.System.now().toEpochMilliseconds()
            return
        }

        state.hideError()
        state.textFieldState.clearText()
        state.isOfftopic.value = false
        state.focusRequester.requestFocus()

        // wait until data is loaded
        snapshotFlow { state.comments.loadState.refresh }
            .filterIsInstance<LoadState.Loading>()
            .firstOrNull()

        // Waiting for Loading first keeps the NotLoading state left over from before the send from
        // ending this wait too early.
        snapshotFlow { state.comments.loadState.refresh }
            .filterIsInstance<LoadState.NotLoading>()
            .firstOrNull()

        // allow to render new data
        yield()

        // scroll to first item
        if (state.comments.itemCount > 0) {
            state.listState.animateScrollToItem(0)
        }
    }
}
