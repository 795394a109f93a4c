/*
 * Returns the state's refresh as a bound function reference for callbacks.
 */
package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.utils.ui.CommentListState

internal fun refreshAction(
    state: CommentListState,
) = state::refresh
