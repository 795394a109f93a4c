/*
 * Draws one lazy-grid cell by looking up the UserRate at the given index and wrapping a
 * UserRateCard in a medium-shaped Card with 2 dp elevation. All display options and callbacks are
 * fixed at construction and passed through unchanged, so the cell keeps no state of its own.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class RateGridCell(
    private val items: List<UserRate>,
    private val type: LinkedType,
    private val editable: Boolean,
    private val rateState: UserRateState,
    private val getRate: (UserRate) -> Unit,
    private val increment: (Long) -> Unit,
    private val onNavigate: (Screen) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyGridItemScope,
        index: Int
    ) {
        // The index must lie within items, or this lookup throws.
        val rate = items[index]
        Card(
            shape = MaterialTheme.shapes.medium,
            elevation = CardDefaults.cardElevation(2.dp),
            colors = CardDefaults.cardColors(MaterialTheme.colorScheme.surfaceContainerLow),
        ) {
            // getRate and increment reach the card under the names onGetRate and onIncrement.
            UserRateCard(rate = rate, type = type, editable = editable, rateState = rateState, onGetRate = getRate, onIncrement = increment, onNavigate = onNavigate)
        }
    }
}
