/*
 * Passes each search text change straight to the view model's setSearch call.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel

internal class SearchQueryHandler(private val viewModel: UserRateViewModel) : (String) -> Unit {
  override operator fun invoke(query: String) {
    viewModel.setSearch(query)
  }
}
