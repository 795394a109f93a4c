/*
 * Compose effect result that detaches a picture-in-picture mode listener from its activity when
 * the effect leaves composition.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer

/**
 * Disposable for PiP mode listener on Android
 */
class PipModeListenerDisposable(
    private val activity: ComponentActivity,
    private val observer: Consumer<PictureInPictureModeChangedInfo>
) : DisposableEffectResult {
    override fun dispose() {
        // Removal matches by instance, so pass the same observer object that was registered.
        activity.removeOnPictureInPictureModeChangedListener(observer)
    }
}
