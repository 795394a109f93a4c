/*
 * Draws the overlay of player controls in Compose and ties its auto-hide behaviour to the
 * controller. The overlay reads controller.state for the times and the play state, and writes the
 * user's choices into controller.controls. ControlsVisibilityListener starts one LaunchedEffect
 * per concern, and its keys restart it whenever the watched control or playback values change.
 * Seeking goes through the slider's own value and reaches the player only when a drag ends.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.ui.templates.MenuPlayerItems

/**
 * The controls over the picture: play or pause, the seek slider with the times, and the quality
 * menu. They hide a while after the last interaction during playback.
 */
@Composable
fun VideoPlayerControls(
    controller: VideoPlayerController,
    qualities: List<Int>,
    quality: Int,
    onQuality: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val controls = controller.controls
    val state = controller.state
    // Called on every composition of the overlay; the effects inside restart only when their keys
    // change, not on each recomposition.
    ControlsVisibilityListener(controller)

    Box(modifier.fillMaxSize()) {
        AnimatedVisibility(controls.isControlsVisible, Modifier.fillMaxSize()) {
            // Black at 40 percent alpha dims the picture behind the buttons while the controls are
            // shown.
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))) {
                IconButton(controller::togglePlayPause, Modifier.align(Alignment.Center)) {
                    Icon(if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, null, tint = Color.White)
                }
                Row(Modifier.align(Alignment.BottomCenter).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(time(state.currentTime), color = Color.White)
                    Slider(
                        value = controls.sliderValue,
                        onValueChange = { controls.sliderValue = it },
                        modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                        onValueChangeFinished = { controller.seek(controls.sliderValue * state.totalTime - state.currentTime) },
                        interactionSource = controls.sliderInteractionSource,
                    )
                    Text(time(state.totalTime), color = Color.White)
                    // Without qualities the button is not shown at all; tapping it opens or closes
                    // the menu.
                    if (qualities.isNotEmpty()) TextButton({ controls.expandedQuality = !controls.expandedQuality }) {
                        Text("${quality}p", color = Color.White)
                    }
                }
            }
        }
        // The menu hangs from the middle of the right half.
        BoxWithConstraints(Modifier.align(Alignment.TopEnd).fillMaxWidth(0.5f).fillMaxHeight(0.5f)) {
            // The menu sits outside AnimatedVisibility, so only its expanded flag decides whether
            // it shows, and hideControls clears that flag. It receives this box's maxHeight, half
            // the overlay's height.
            MenuPlayerItems(
                items = qualities,
                expanded = controls.expandedQuality,
                onItemClick = { _, item ->
                    controls.expandedQuality = false
                    onQuality(item)
                },
                itemSelected = { _, item -> item == quality },
                itemLabel = { "${it}p" },
                maxHeight = maxHeight,
            )
        }
    }
}

@Composable
private fun ControlsVisibilityListener(controller: VideoPlayerController) {
    val controls = controller.controls
    val state = controller.state
    // Keyed on the controls object itself, so it runs once for this controls instance for as long
    // as the overlay stays composed.
    LaunchedEffect(controls, block = PlayerSliderDragTracker(controls))
    LaunchedEffect(state.isPlaying, block = PlayerControlsShow(controls))
    LaunchedEffect(controls.isVolumeDragging, block = PlayerVolumeDragReset(controls))
    // Restarts whenever the quality or subtitle menu opens or closes.
    LaunchedEffect(controls.expandedQuality, controls.expandedSubtitles, block = PlayerMenuTimerRefresh(controls))
    // Any change of these keys cancels the running block and starts it again with the new values;
    // this includes a fresh interactionMillis from showControls or refreshInteractionMillis.
    LaunchedEffect(
        controls.isControlsVisible, state.isPlaying, controls.isSliderDragging, controls.isVolumeDragging, controls.expandedEpisodes, controls.interactionMillis,
        block = PlayerControlsAutoHide(controls, controller),
    )
    // Runs again each time currentTime changes, and updateBuffer sets it on every poll.
    LaunchedEffect(state.currentTime, block = PlayerSliderSync(controls, controller))
}

/** Seconds as m:ss. */
private fun time(seconds: Float) = seconds.toInt().let { "${it / 60}:${(it % 60).toString().padStart(2, '0')}" }
