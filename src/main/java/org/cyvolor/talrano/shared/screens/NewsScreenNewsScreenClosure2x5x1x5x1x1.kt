package org.cyvolor.talrano.shared.screens

import androidx.paging.compose.LazyPagingItems

/**
 * Retry bound to the same paging items, for yet another failed-load control.
 */
internal fun NewsScreenNewsScreenClosure2x5x1x5x1x1(items: LazyPagingItems<*>): () -> Unit = items::retry
