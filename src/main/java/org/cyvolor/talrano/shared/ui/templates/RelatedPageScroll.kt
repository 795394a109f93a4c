/*
 * Animates the pager to the given page and suspends until the scroll ends.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollRelatedPage(state: PagerState, page: Int) {
    state.animateScrollToPage(page)
}
