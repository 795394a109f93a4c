/*
 * Clears the volume-drag flag after a fixed two-second wait, which suspends the caller.
 */
package org.cyvolor.talrano.shared.utils.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Сбрасывает статус перетаскивания слайдера громкости через 2 секунды.
 */
internal class PlayerVolumeDragReset(
    private val controls: VideoPlayerController.VideoPlayerControls
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (controls.isVolumeDragging) {
            delay(2.toDuration(DurationUnit.SECONDS))
            // The flag is set false without rechecking it after the delay; cancellation during the
            // delay skips this.
            controls.isVolumeDragging = false
        }
    }
}
