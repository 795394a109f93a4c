/*
 * A suspending action that animates pagerState to its fixed page index. The CoroutineScope it is
 * given goes unused.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class CalendarTabScroll(
    private val pagerState: PagerState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        pagerState.animateScrollToPage(index)
    }
}
