package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.DisposableEffectResult

/**
 * Disposable that does nothing on dispose
 */
class NoOpDisposable : DisposableEffectResult {
    /**
     * Lets an effect that registered nothing still return a DisposableEffectResult.
     */
    override fun dispose() {}
}
