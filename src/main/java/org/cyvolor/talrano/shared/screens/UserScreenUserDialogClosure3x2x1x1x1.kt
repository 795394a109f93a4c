package org.cyvolor.talrano.shared.screens

import androidx.paging.compose.LazyPagingItems

/**
 * Asks the paging items to retry after a failed load.
 */
class UserScreenUserDialogClosure3x2x1x1x1(private val items: LazyPagingItems<*>) : () -> Unit {
    override fun invoke() = items.retry()
}
