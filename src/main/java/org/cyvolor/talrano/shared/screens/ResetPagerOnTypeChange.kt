package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.pager.PagerState
import kotlin.Pair
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.utils.enums.LinkedType

// Returns the pager to the preferred start status whenever the linked type changes
internal class ResetPagerOnTypeChange(
    private val pagerState: PagerState,
) : suspend (Pair<LinkedType, LinkedType>) -> Unit {
    /**
     * requestScrollToPage jumps without animation; the ordinal must be below the pager's page
     * count, or the target page does not exist.
     */
    override suspend fun invoke(pair: Pair<LinkedType, LinkedType>) {
        // Only a real change of type resets the pager; an equal pair leaves the current page
        // alone.
        if (pair.second != pair.first) {
            // The page index is the ordinal of the preferred status, so the page order must match
            // the enum order.
            pagerState.requestScrollToPage(preferences.userRatesStartWatchStatus.value.ordinal)
        }
    }
}
