/*
 * Turns left and right arrow key-downs into animated pager moves kept within the cached image
 * list, launching each scroll in the given scope.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pages the image pager with the left/right arrow keys
internal class ImagesArrowKeyPaging(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val cachedImages: MutableState<List<String>>,
) : (KeyEvent) -> Boolean {
    override operator fun invoke(event: KeyEvent): Boolean {
        // Only key-down counts, so a press and its release do not move the pager twice.
        if (event.type != KeyEventType.KeyDown) return false

        return when (event.key) {
            Key.DirectionRight -> {
                scope.launch {
                    // Bounds are checked inside the coroutine against the page current when it
                    // runs; with an empty list, size - 1 is -1, so this check fails.
                    if (pagerState.currentPage < cachedImages.value.size - 1) {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
                // Returns true at once, before the scroll runs, so the key counts as handled even
                // on the last page.
                true
            }
            Key.DirectionLeft -> {
                scope.launch {
                    if (pagerState.currentPage > 0) {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                }
                true
            }
            else -> false
        }
    }
}
