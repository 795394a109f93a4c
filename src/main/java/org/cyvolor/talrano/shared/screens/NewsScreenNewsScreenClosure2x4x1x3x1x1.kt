package org.cyvolor.talrano.shared.screens

import androidx.paging.compose.LazyPagingItems

/**
 * Same retry binding, used by another spot on the news screen to re-load failed pages.
 */
internal fun NewsScreenNewsScreenClosure2x4x1x3x1x1(items: LazyPagingItems<*>): () -> Unit = items::retry
