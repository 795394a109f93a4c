package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the list back to its first item, index 0; the scope is unused.
 */
class UserScreenUserDialogClosure3x2x1x3x2x1x1(private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(0)
    }
}
