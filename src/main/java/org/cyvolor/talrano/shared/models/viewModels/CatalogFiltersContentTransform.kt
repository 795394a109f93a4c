/*
 * For one fixed catalog item, turns each incoming filter state into that item's paging flow and
 * forwards its values downstream.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

public class CatalogFiltersContentTransform(
  private val model: CatalogViewModel,
  private val item: CatalogItem
) : suspend (FlowCollector<Any?>, FiltersState) -> Unit {
  public override suspend operator fun invoke(
    collector: FlowCollector<Any?>,
    state: FiltersState
  ) {
    // emitAll keeps collecting the paging flow, so this call suspends until that flow completes or
    // is cancelled.
    collector.emitAll(model.createPagingFlow(item, state))
  }
}
