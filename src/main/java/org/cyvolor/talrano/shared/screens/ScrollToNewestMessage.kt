/*
 * Suspending function object that animates the given list state back to its first item, index 0.
 * It must be invoked from a coroutine.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToNewestMessage(private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(0)
    }
}
