/*
 * Compose modifiers for a video player. On TV, D-pad and Enter keys toggle play or seek by
 * -10f/10f, but only while the controls are hidden; otherwise the keys go on to the focused
 * control. A focus request runs once when its modifier enters composition. The mouse variant
 * returns the modifier unchanged.
 */
package org.cyvolor.talrano.shared.utils.extensions

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.key.onPreviewKeyEvent
import org.cyvolor.talrano.shared.utils.ui.VideoPlayerController

fun Modifier.playerMouseEvents(
    controller: VideoPlayerController
) = this

fun Modifier.playerKeyEvents(controller: VideoPlayerController): Modifier {
    // Non-TV devices get no key handling, so their keys pass through untouched.
    if (!controller.feature.isTV()) return this

    return this.onPreviewKeyEvent { event ->
        val nativeEvent = event.nativeKeyEvent
        // Every key press refreshes the interaction time before any filtering, even for keys that
        // are left unconsumed below.
        if (nativeEvent.action == NativeKeyEvent.ACTION_DOWN) {
            controller.controls.refreshInteractionMillis()
        }
        // Actions fire on release only; down and other actions stay unconsumed.
        if (nativeEvent.action != NativeKeyEvent.ACTION_UP) return@onPreviewKeyEvent false

        when (nativeEvent.keyCode) {
            NativeKeyEvent.KEYCODE_DPAD_CENTER,
            NativeKeyEvent.KEYCODE_ENTER,
            NativeKeyEvent.KEYCODE_NUMPAD_ENTER -> {
                // With the controls showing, returning false lets the focused control handle the
                // key instead.
                if (!controller.controls.isControlsVisible) {
                    controller.togglePlayPause()
                    controller.controls.showControls()
                    true
                } else {
                    false
                }
            }
            NativeKeyEvent.KEYCODE_DPAD_LEFT,
            NativeKeyEvent.KEYCODE_SYSTEM_NAVIGATION_LEFT -> {
                if (!controller.controls.isControlsVisible) {
                    // Left and right seek only while the controls are hidden, so the D-pad can
                    // still move focus between visible controls.
                    controller.seek(-10f)
                    true
                } else {
                    false
                }
            }
            NativeKeyEvent.KEYCODE_DPAD_RIGHT,
            NativeKeyEvent.KEYCODE_SYSTEM_NAVIGATION_RIGHT -> {
                if (!controller.controls.isControlsVisible) {
                    controller.seek(10f)
                    true
                } else {
                    false
                }
            }

            else -> false
        }


    }
}
fun Modifier.playerFocusRequest(onRequest: () -> Unit): Modifier = composed {
    // Keyed on Unit, the effect runs once per entry into composition, and any exception from
    // onRequest is swallowed.
    LaunchedEffect(Unit) {
        try {
            onRequest()
        } catch (_: Exception) {}
    }
    this
}
