package org.cyvolor.talrano.shared.utils

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

/**
 * Restores the orientation saved before locking, so leaving the screen unlocks rotation.
 */
class AppUtilsAndroidLockScreenOrientationLambdaInlinedOnDisposeClosure1x0x1(
    private val activity: Activity,
    private val lastOrientation: Int
) : DisposableEffectResult {
    override fun dispose() {
        activity.requestedOrientation = lastOrientation
    }
}
