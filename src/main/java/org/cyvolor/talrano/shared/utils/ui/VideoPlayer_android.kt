/*
 * Shows a Media3 player surface with an ASS-capable subtitle overlay in Compose, fitted inside the
 * available box and optionally zoomed to fill it. rememberVideoPlayerController keeps one
 * controller per activity. VideoPlayer polls that controller, pauses it on stop and calls
 * registerBroadcastReceiverPIP while the activity is in picture-in-picture. It sizes the surface
 * and subtitles from controller.videoSize. rememberIsInPipMode mirrors the activity's
 * picture-in-picture callbacks into Compose state, so the effect in VideoPlayer restarts whenever
 * that mode flips.
 */
package org.cyvolor.talrano.shared.utils.ui

import android.content.ActivityNotFoundException
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.media3.ui.compose.PlayerSurface
import io.github.dradavo.ass.media.widget.AssSubtitleView
import kotlinx.coroutines.isActive
import org.cyvolor.talrano.shared.events.PlayerEvent
import androidx.media3.ui.SubtitleView
import kotlin.math.roundToInt

@Composable
fun rememberVideoPlayerController(onEvent: (PlayerEvent) -> Unit): VideoPlayerController {
    // Throws ActivityNotFoundException when the composition's activity is missing or not a
    // ComponentActivity.
    val activity = LocalActivity.current as? ComponentActivity ?: throw ActivityNotFoundException()
    val currentOnEvent by rememberUpdatedState(onEvent)

    // Keyed on the activity, so recompositions reuse the same controller and only a different
    // activity instance builds a new one; eventListener is assigned inside this block, at
    // creation.
    return remember(activity) {
        VideoPlayerController(activity).apply {
            eventListener = currentOnEvent
        }
    }
}

@Composable
fun VideoPlayer(
    controller: VideoPlayerController,
    modifier: Modifier,
) {
    val isInPipMode = rememberIsInPipMode()

    // Keeps polling the controller's buffer state until the effect is cancelled.
    LaunchedEffect(controller) {
        while (isActive) {
            controller.updateBuffer()
        }
    }

    // Pauses on ON_STOP rather than ON_PAUSE, so playback keeps going while the activity is merely
    // paused, as it is in picture-in-picture.
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        controller.pause()
    }

    val player = controller.player

    // Keyed on player and isInPipMode, so leaving PiP disposes the VideoPlayerPipDisposable
    // returned while in it; outside PiP nothing is registered.
    DisposableEffect(player, isInPipMode) {
        if (isInPipMode) {
            controller.registerBroadcastReceiverPIP()
            return@DisposableEffect VideoPlayerPipDisposable(controller)
        }
        NoOpDisposable()
    }

    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        val boxWidth  = constraints.maxWidth.toFloat()
        val boxHeight = constraints.maxHeight.toFloat()

        val videoSize   = controller.videoSize
        val hasVideoSize = videoSize != Size.Unspecified &&
                videoSize.width > 0f && videoSize.height > 0f

        // Fit takes the smaller of the width and height ratios, e.g. a 1920x1080 video in a
        // 2400x1080 box gives min(1.25, 1.0) = 1.0, so 1920x1080.
        val fitScale = if (hasVideoSize)
            ContentScale.Fit.computeScaleFactor(videoSize, Size(boxWidth, boxHeight)).scaleX
        else 1f
        // Without a usable video size the surface simply takes the full box size.
        val fitWidth  = if (hasVideoSize) (videoSize.width  * fitScale).roundToInt() else boxWidth.roundToInt()
        val fitHeight = if (hasVideoSize) (videoSize.height * fitScale).roundToInt() else boxHeight.roundToInt()

        // Zoom is the Crop/Fill ratio over the Fit ratio; in the example Crop gives 1.25, so
        // zoomFactor = 1.25 / 1.0 = 1.25, and it drops back to 1 when not zoomed.
        val zoomFactor = remember(controller.state.isZoomed, controller.videoSize, constraints) {
            if (controller.state.isZoomed && hasVideoSize && fitScale > 0f) {
                val fillScale = ContentScale.Crop.computeScaleFactor(videoSize, Size(boxWidth, boxHeight)).scaleX
                fillScale / fitScale
            } else 1f
        }

        val animatedZoom by animateFloatAsState(
            targetValue = zoomFactor,
            animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
        )

        // Only vertical overflow is offset: 1080 * 1.25 = 1350 exceeds 1080 by 270, so translateY
        // = -135; no overflow means no shift.
        val cropExtraY = fitHeight * animatedZoom - boxHeight
        val translateY = if (cropExtraY > 0f) -cropExtraY / 2f else 0f

        val animatedModifier = Modifier.graphicsLayer {
            scaleX       = animatedZoom
            scaleY       = animatedZoom
            translationY = translateY
        }

        PlayerSurface(
            player   = player,
            modifier = animatedModifier
                .layout { measurable, _ ->
                    val p = measurable.measure(Constraints.fixed(fitWidth, fitHeight))
                    // Measures at the fixed fitted size whatever the incoming constraints are, so
                    // the surface keeps the video's aspect ratio and the Box centers it.
                    layout(p.width, p.height) { p.placeRelative(0, 0) }
                }
        )

        // Subtitle overlay shares the video's zoom and fitted size.
        val subtitleViewModifier = animatedModifier
            .layout { measurable, _ ->
                val p = measurable.measure(Constraints.fixed(fitWidth, fitHeight))
                layout(p.width, p.height) { p.placeRelative(0, 0) }
            }
        // The update lambda pushes controller.cues into the SubtitleView each time it runs.
        AndroidView(
            factory = { ctx ->
                SubtitleView(ctx).apply {
                    // The factory runs only when the view is first created, so this child keeps
                    // the assHandler that the controller held at that moment.
                    addView(AssSubtitleView(ctx, controller.assHandler))
                    setUserDefaultStyle()
                    setUserDefaultTextSize()
                    setViewType(1)
                }
            },
            update   = { it.setCues(controller.cues) },
            modifier = subtitleViewModifier
        )
    }
}

@Composable
fun rememberIsInPipMode(): Boolean {
    val activity = LocalActivity.current as? ComponentActivity ?: throw ActivityNotFoundException()

    // Seeded from the activity so the first composition already reports the current mode.
    var isInPipMode by remember { mutableStateOf(activity.isInPictureInPictureMode) }

    DisposableEffect(activity) {
        // Each callback writes the state, which recomposes callers and re-keys VideoPlayer's PiP
        // effect.
        val listener = Consumer<PictureInPictureModeChangedInfo> { info ->
            isInPipMode = info.isInPictureInPictureMode
        }
        activity.addOnPictureInPictureModeChangedListener(listener)
        PipModeListenerDisposable(activity, listener)
    }

    return isInPipMode
}
