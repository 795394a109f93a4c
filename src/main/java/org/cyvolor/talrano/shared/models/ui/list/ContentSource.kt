package org.cyvolor.talrano.shared.models.ui.list

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Paged items as the lists draw them, with each item's key and the state of the next page.
 */
class ContentSource<T : Any>(val items: LazyPagingItems<T>, val key: (T) -> String) {
    /**
     * True only while the next page is loading; a reload of the whole list does not count here.
     */
    val isLoadingAppend get() = items.loadState.append is LoadState.Loading

    /**
     * A failed first load counts as an error too, not only a failed next page.
     */
    val isError get() = items.loadState.append is LoadState.Error || items.loadState.refresh is LoadState.Error

    val onRetry: () -> Unit = items::retry
}

fun <T : Any> LazyPagingItems<T>.asSource(key: (T) -> String) = ContentSource(this, key)
