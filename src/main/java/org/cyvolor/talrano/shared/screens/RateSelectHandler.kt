/*
 * Forwards a chosen user rate to the view model's getRate call, so it can serve as a selection
 * callback.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel

internal class RateSelectHandler(private val viewModel: UserRateViewModel) : (UserRate) -> Unit {
  override operator fun invoke(rate: UserRate) {
    viewModel.getRate(rate)
  }
}
