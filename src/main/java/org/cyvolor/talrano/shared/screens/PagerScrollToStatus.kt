/*
 * Animates a pager to the page whose index is the given watch status's ordinal, so the pages must
 * follow the enum's declaration order.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import org.cyvolor.talrano.shared.utils.enums.WatchStatus

internal class PagerScrollToStatus(
  private val pagerState: PagerState,
  private val status: WatchStatus
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    pagerState.animateScrollToPage(status.ordinal)
  }
}
