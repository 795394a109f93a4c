/*
 * Binds retry of the given LazyPagingItems into a function reference for callbacks.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.paging.compose.LazyPagingItems

internal fun retryActionAlt(
    items: LazyPagingItems<*>,
) = items::retry
