/*
 * Suspending function object that animates the given pager to the page index fixed at
 * construction. It must be invoked from a coroutine.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class FavouriteTabScroll(
    private val pagerState: PagerState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pagerState.animateScrollToPage(index)
}
