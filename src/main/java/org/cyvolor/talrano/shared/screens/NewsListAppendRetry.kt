/*
 * Returns a callback bound to these paging items' retry, which re-attempts failed page loads.
 */
package org.cyvolor.talrano.shared.screens

import androidx.paging.compose.LazyPagingItems

internal fun NewsListAppendRetry(items: LazyPagingItems<*>): () -> Unit = items::retry
