/*
 * Selects the filter state stored for the catalog state's current menu.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.states.CatalogState
import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

internal class CurrentMenuFilters :
  suspend (CatalogState, Map<CatalogItem, FiltersState>) -> FiltersState {
  public override suspend operator fun invoke(
    state: CatalogState,
    filters: Map<CatalogItem, FiltersState>
  ): FiltersState {
    // A menu without an entry gets a fresh default FiltersState, so the result is never null.
    return filters[state.menu] ?: FiltersState()
  }
}
