/*
 * Binds only the view model and catalog item, so the filter state is supplied per call along with
 * page and load parameters.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

internal class CatalogViewModelCreatePagingFlowClosure1x3(
  private val model: CatalogViewModel,
  private val item: CatalogItem
) : suspend (FiltersState, Int, PagingSource.LoadParams<Int>) -> List<BasicContent> {
  /**
   * Forwards all three arguments unchanged to fetchData, adding the bound catalog item first.
   */
  public override suspend operator fun invoke(
    state: FiltersState,
    page: Int,
    params: PagingSource.LoadParams<Int>
  ): List<BasicContent> = model.fetchData(item, state, page, params)
}
