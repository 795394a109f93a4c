/*
 * Draws one sort-order filter chip per list index, as the item content of a lazy list. A chip is
 * selected when the rates state's current order equals the order at its index. Clicking a chip
 * asks the view model to sort by that order. The states are read inside the composable, so changes
 * to them recompose the chip.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import org.cyvolor.talrano.shared.models.states.UserRatesState
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.jetbrains.compose.resources.stringResource

internal class UserRateItemContent(
  private val items: List<OrderRates>,
  private val model: UserRateViewModel,
  private val ratesState: State<UserRatesState>,
  private val typeState: State<LinkedType>
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // An index past the end of items throws, so the lazy list's item count has to match the size
    // of items.
    val rates = items[index]
    val selected = ratesState.value.order == rates
    // For example, if the state's order is the second entry, only the chip at index 1 is selected.
    FilterChip(
      selected = selected,
      onClick = { model.onSortChanged(rates) },
      label = {
        val type = typeState.value
        // Manga lists fall back to the common title when no manga-specific one exists
        val title = if (type == LinkedType.ANIME) rates.title else rates.titleManga ?: rates.title
        Text(stringResource(title))
      },
      leadingIcon = {
        if (selected) {
          // Only the selected chip shows the current sort direction's icon; the other chips draw
          // nothing in this slot.
          VectorIcon(ratesState.value.direction.icon)
        }
      }
    )
  }
}
