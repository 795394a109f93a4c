/*
 * Exposes one menu's filter state as a flow derived from a flow of per-menu filter maps.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

public class MappedFiltersFlow(
  private val flow: Flow<Map<CatalogItem, FiltersState>>,
  private val menu: CatalogItem
) : Flow<FiltersState> {
  public override suspend fun collect(collector: FlowCollector<FiltersState>) {
    // Nothing runs until collect is called, and each collection wraps its collector and collects
    // the source anew.
    val filtersCollector = FiltersCollector<Map<CatalogItem, FiltersState>>(collector, menu)
    flow.collect(filtersCollector)
  }
}
