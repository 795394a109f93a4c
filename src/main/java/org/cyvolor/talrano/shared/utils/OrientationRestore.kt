/*
 * When its effect is disposed, sets the activity's requested orientation back to the value it was
 * constructed with.
 */
package org.cyvolor.talrano.shared.utils

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

class OrientationRestore(
    private val activity: Activity,
    private val lastOrientation: Int
) : DisposableEffectResult {
    override fun dispose() {
        activity.requestedOrientation = lastOrientation
    }
}
