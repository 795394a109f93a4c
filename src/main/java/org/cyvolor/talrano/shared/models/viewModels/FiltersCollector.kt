/*
 * Receives whole menu-to-filters maps and passes downstream only the filter state of one fixed
 * menu.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

public class FiltersCollector<T>(
  private val collector: FlowCollector<FiltersState>,
  private val menu: CatalogItem
) : FlowCollector<Map<CatalogItem, FiltersState>> {
  public override suspend fun emit(value: Map<CatalogItem, FiltersState>): Unit {
    // A missing menu yields a new default FiltersState on each emission rather than null.
    val it: FiltersState = value[menu] ?: FiltersState()
    collector.emit(it)
  }
}
