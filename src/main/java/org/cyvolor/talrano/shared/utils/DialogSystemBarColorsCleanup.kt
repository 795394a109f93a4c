/*
 * Disposable-effect result whose dispose does nothing, for effects needing no undo.
 */
package org.cyvolor.talrano.shared.utils

import androidx.compose.runtime.DisposableEffectResult

class DialogSystemBarColorsCleanup : DisposableEffectResult {
    override fun dispose() {
        // Nothing to restore.
    }
}
