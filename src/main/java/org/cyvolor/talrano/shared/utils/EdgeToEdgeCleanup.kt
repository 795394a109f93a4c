/*
 * Disposable-effect result with an empty dispose, for effects leaving nothing to restore.
 */
package org.cyvolor.talrano.shared.utils

import androidx.compose.runtime.DisposableEffectResult

class EdgeToEdgeCleanup : DisposableEffectResult {
    override fun dispose() {
        // Nothing to restore.
    }
}
