/*
 * Draws one row of a lazy list of user rates: a UserRateCard for the rate at the given index, then
 * a divider unless that rate is the last one in rates. Because the class implements the composable
 * item lambda, a list can pass an instance directly as item content, and the constructor captures
 * everything the card needs.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class RateListRow(
    private val items: List<UserRate>,
    private val type: LinkedType,
    private val editable: Boolean,
    private val rateState: UserRateState,
    private val getRate: (UserRate) -> Unit,
    private val increment: (Long) -> Unit,
    private val onNavigate: (Screen) -> Unit,
    private val rates: List<UserRate>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int
    ) {
        // index must lie within items. The divider test compares against rates with !=, so an
        // empty rates list gives every row a divider.
        val rate = items[index]
        UserRateCard(rate = rate, type = type, editable = editable, rateState = rateState, onGetRate = getRate, onIncrement = increment, onNavigate = onNavigate)
        // No divider after the last rate
        if (rate != rates.lastOrNull()) {
            HorizontalDivider(Modifier.padding(horizontal = 12.dp))
        }
    }
}
