/*
 * Exposes news as a paged flow that is cached in viewModelScope. Each page is fetched from the
 * topics endpoint with the requested load size, its items are mapped concurrently, and
 * CommonPaging keys them by News::id.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import org.cyvolor.talrano.shared.models.ui.list.News
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.paging.CommonPaging

class NewsViewModel : ViewModel() {

	/**
	 * Errors other than ClientRequestException are retried while attempt is at most 3, which gives
	 * up to four retries because attempt starts at 0.
	 */
	val newsList: Flow<PagingData<News>> = Pager(
		config = PagingConfig(pageSize = 10, enablePlaceholders = false),
		pagingSourceFactory = {
			CommonPaging(
				News::id,
				{ page, params ->
					val list = Network.topics.getNewsList(page, params.loadSize)
					// Waits for every mapping; awaitAll keeps the list order, and one failed
					// mapping fails the whole page.
					coroutineScope {
						list.map { i ->
							async { mapper(i) }
						}.awaitAll()
					}
				},
			)
		}
	).flow.cachedIn(viewModelScope)
		.retryWhen { cause, attempt -> cause !is ClientRequestException && attempt <= 3 }
}
