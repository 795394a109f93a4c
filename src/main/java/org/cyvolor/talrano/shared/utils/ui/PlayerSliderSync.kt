/*
 * Writes playback progress into the slider unless the user is dragging it.
 */
package org.cyvolor.talrano.shared.utils.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Синхронизирует положение слайдера воспроизведения с текущим временем видео,
 * когда слайдер не перетаскивается.
 */
internal class PlayerSliderSync(
    private val controls: VideoPlayerController.VideoPlayerControls,
    private val player: VideoPlayerController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Non-positive totals are skipped, avoiding division by zero.
        if (!controls.isSliderDragging && player.state.totalTime > 0f) {
            // For example, 30 of 120 gives 0.25; overshoot clamps to 1.
            controls.sliderValue =
                (player.state.currentTime / player.state.totalTime).coerceIn(0f, 1f)
        }
    }
}
