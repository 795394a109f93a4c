package org.cyvolor.talrano.shared.utils.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Скрывает видимость контролов после задержки, если они видны, плеер воспроизводится, не перемещается ползунок,
 * не меняется громкость и не открыто меню серий эпизодов.
 */
internal class PlayerControlsAutoHide(
    private val controls: VideoPlayerController.VideoPlayerControls,
    private val player: VideoPlayerController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every listed condition must hold, so any one of them keeps the controls on screen.
        if (controls.isControlsVisible &&
            player.state.isPlaying &&
            !controls.isSliderDragging &&
            !controls.isVolumeDragging &&
            !controls.expandedEpisodes
        ) {
            // visibilityDelay is read as milliseconds, so 3000 means three seconds before hiding.
            delay(player.feature.visibilityDelay.toDuration(DurationUnit.MILLISECONDS))
            // Nothing is rechecked after the delay; only cancelling this call keeps the controls
            // from being hidden once it is waiting.
            controls.hideControls()
        }
    }
}
