/*
 * Creates and remembers a CommentListState for a paged comment list, connects a send-result flow
 * to it, and pins the list to the top as the item count changes. The DisposableEffect starts the
 * state's listener through onEventListener and cancels its eventJob on dispose.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.Comment

@Composable
fun rememberCommentListState(
    list: LazyPagingItems<Comment>,
    onCommentEvent: Flow<Boolean>,
    listState: LazyListState = rememberLazyListState(),
    scope: CoroutineScope = rememberCoroutineScope()
): CommentListState {
    // Keyed only on list and scope, so a changed listState is ignored, and a new list also resets
    // the text field and focus requester.
    val commentListState = remember(list, scope) {
        CommentListState(
            comments = list,
            listState = listState,
            textFieldState = TextFieldState(),
            focusRequester = FocusRequester(),
            scope = scope
        )
    }

    // setup on event listener
    DisposableEffect(commentListState, onCommentEvent) {
        // Restarts listening whenever the state or the event flow changes; the old listener stops.
        commentListState.onEventListener(onCommentEvent)
        onDispose { commentListState.eventJob?.cancel() }
    }

    // request scroll to top on comment data change
    LaunchedEffect(list.itemCount) {
        // Only a user at item 0 or 1 is moved back to the top, so someone scrolled to item 5 keeps
        // their place when new items arrive.
        if (listState.firstVisibleItemIndex <= 1) listState.requestScrollToItem(0)
    }

    return commentListState
}
