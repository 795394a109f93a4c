/*
 * Holds a view model, catalog item and filter state so a page fetch needs only the page number and
 * load parameters.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

internal class CatalogPageLoader(
  private val model: CatalogViewModel,
  private val item: CatalogItem,
  private val state: FiltersState
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<BasicContent> {
  /**
   * The filter state is fixed at construction, so different filters need a new loader.
   */
  public override suspend operator fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<BasicContent> =
    model.fetchData(item, state, page, params)
}
