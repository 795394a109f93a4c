/*
 * On disposal, shows all system bars again through the given insets controller, so bars hidden
 * during the effect return when it leaves composition.
 */
package org.cyvolor.talrano.shared.utils

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class SystemBarsRestore(
    private val insetsController: WindowInsetsControllerCompat
) : DisposableEffectResult {
    override fun dispose() {
        insetsController.show(WindowInsetsCompat.Type.systemBars())
    }
}
