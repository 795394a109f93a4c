/*
 * Collects slider interactions and keeps isSliderDragging in step with the drags that have started
 * but not yet stopped or been cancelled.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * Отслеживает событие перетаскивания слайдера.
 */
internal class PlayerSliderDragTracker(
    private val controls: VideoPlayerController.VideoPlayerControls
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stop and Cancel remove the Start they carry, so overlapping drags are tracked one by
        // one.
        val dragInteractions = mutableListOf<DragInteraction.Start>()
        controls.sliderInteractionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> dragInteractions.add(interaction)
                is DragInteraction.Stop -> dragInteractions.remove(interaction.start)
                is DragInteraction.Cancel -> dragInteractions.remove(interaction.start)
                else -> {}
            }
            // Two starts and one stop leave one entry, so dragging stays true.
            controls.isSliderDragging = dragInteractions.isNotEmpty()
        }
    }
}
