/*
 * Returns a callback bound to the same retry call as the append variants.
 */
package org.cyvolor.talrano.shared.screens

import androidx.paging.compose.LazyPagingItems

internal fun NewsRefreshRetry(items: LazyPagingItems<*>): () -> Unit = items::retry
