/*
 * Retries failed loads of the given paging items when invoked.
 */
package org.cyvolor.talrano.shared.screens

import androidx.paging.compose.LazyPagingItems

class MessagesAppendRetry(private val items: LazyPagingItems<*>) : () -> Unit {
    override fun invoke() = items.retry()
}
