/*
 * Returns the paging items' retry as a bound function reference for callbacks.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.paging.compose.LazyPagingItems

internal fun retryAction(
    items: LazyPagingItems<*>,
) = items::retry
