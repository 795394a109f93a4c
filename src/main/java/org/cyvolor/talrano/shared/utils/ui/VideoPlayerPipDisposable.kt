/*
 * Compose effect result whose dispose calls the controller's unregisterBroadcastReceiverPIP, tying
 * that cleanup to the effect's lifetime.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.DisposableEffectResult

class VideoPlayerPipDisposable(private val controller: VideoPlayerController) : DisposableEffectResult {
    override fun dispose() {
        controller.unregisterBroadcastReceiverPIP()
    }
}
