/*
 * Drives a float progress state linearly from 0 to 1, then clears the error on the list state.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import org.cyvolor.talrano.shared.utils.ui.CommentListState

// Fills the progress over three seconds, then hides the error.
internal suspend fun animateErrorProgress(
    state: CommentListState,
    progress: MutableFloatState,
) {
    // Returns at once when errorTrigger is zero or negative, so progress stays untouched.
    if (state.errorTrigger <= 0L) return
    progress.floatValue = 0f
    animate(0f, 1f, 0f, tween(durationMillis = 3_000, easing = LinearEasing)) { value, _ ->
        progress.floatValue = value
    }
    // Reached only after animate completes; cancellation skips hideError.
    state.hideError()
}
