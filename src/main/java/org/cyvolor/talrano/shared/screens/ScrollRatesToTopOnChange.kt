package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.Pair
import org.cyvolor.talrano.shared.models.states.UserRatesState

// Scrolls every list and grid back to the top when the state changes, except for dialog toggles
internal class ScrollRatesToTopOnChange(
    private val listStates: List<LazyListState>,
    private val gridStates: List<LazyGridState>,
) : suspend (Pair<UserRatesState, UserRatesState>) -> Unit {
    /**
     * Receives the previous and current state as a pair.
     */
    override suspend fun invoke(pair: Pair<UserRatesState, UserRatesState>) {
        // Equal states, for example the same value emitted again, leave every list and grid where
        // it is.
        if (pair.second != pair.first) {
            // A change in showDialog alone, or together with other fields, keeps the scroll
            // position, so opening or closing a dialog never jumps to the top.
            if (pair.second.showDialog != pair.first.showDialog) return

            // Every given list and grid is reset, not only the one on screen, and the jump is not
            // animated.
            listStates.forEach { it.requestScrollToItem(0) }
            gridStates.forEach { it.requestScrollToItem(0) }
        }
    }
}
