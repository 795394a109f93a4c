package org.cyvolor.talrano.shared.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pages a list the server numbers from 1, asking for params.loadSize items a page; a shorter page
 * ends the list. The first load asks for more than later ones, so the server's pages overlap:
 * an item whose key was already loaded is dropped.
 */
class CommonPaging<T : Any, K>(
    private val keySelector: (T) -> K,
    private val loader: suspend (page: Int, params: LoadParams<Int>) -> List<T>,
) : PagingSource<Int, T>() {
    /**
     * Lives as long as this source, so a key seen on any earlier page drops the item on every
     * later page.
     */
    private val keys = mutableSetOf<K>()

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
        val page = params.key ?: 1
        val items = loader(page, params)
        // nextKey looks at the raw page size, so a full page whose items were all dropped as
        // duplicates does not end the list.
        LoadResult.Page(
            data = items.filter { keys.add(keySelector(it)) },
            prevKey = null,
            nextKey = if (items.size < params.loadSize) null else page + 1,
        )
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not turned into an error page.
        throw e
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
