/*
 * Adapts a rate id callback to the view model's increment call, forwarding each id unchanged.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel

internal class IncrementHandler(private val viewModel: UserRateViewModel) : (Long) -> Unit {
  override operator fun invoke(rateId: Long) {
    viewModel.increment(rateId)
  }
}
