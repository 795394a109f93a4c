/*
 * Moves focus to the held focus requester when run as a suspending block that receives a coroutine
 * scope.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

internal class ImagesInitialFocus(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
