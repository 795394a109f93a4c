/*
 * Records where a pointer gesture starts, converted from pixels to dp, into shared MutableState;
 * each call handles one down-to-up gesture.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset

// Stores the position of the first touch in dp, even if a child already consumed it.
suspend fun AwaitPointerEventScope.trackTouchOffset(
    density: Density,
    touchOffset: MutableState<DpOffset>,
) {
    // The Initial pass reaches this handler before children, and requireUnconsumed = false accepts
    // downs they consumed.
    val event = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    touchOffset.value = DpOffset(
        x = with(density) { event.position.x.toDp() },
        y = with(density) { event.position.y.toDp() },
    )
    // Suspends until release or cancellation, so the gesture completes before returning.
    waitForUpOrCancellation(pass = PointerEventPass.Initial)
}
