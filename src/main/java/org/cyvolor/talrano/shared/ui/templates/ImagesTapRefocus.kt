/*
 * Listens for taps through detectTapGestures and, on each tap, requests focus on the held
 * requester; detection suspends for as long as the pointer input scope runs.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ImagesTapRefocus(private val focusRequester: FocusRequester) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { focusRequester.requestFocus() })
    }
}
