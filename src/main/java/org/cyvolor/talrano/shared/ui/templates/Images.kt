package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil3.compose.SubcomposeAsyncImage
import org.cyvolor.talrano.shared.utils.extensions.toFullUrl
import org.cyvolor.talrano.shared.utils.fullscreenDialogProperties

/**
 * Pictures over the whole screen, one page each, opened at [startIndex]; pinch zooms, and the
 * arrow keys page. [isCurrentServer] resolves paths against the site's working address.
 */
@Composable
fun DialogImages(
    images: List<String>,
    startIndex: Int,
    isVisible: Boolean = true,
    isCurrentServer: Boolean = false,
    onDismiss: () -> Unit
) {
    if (!isVisible) return
    val cachedImages = remember { mutableStateOf(images) }
    cachedImages.value = if (isCurrentServer) images.map(String::toFullUrl) else images
    val pagerState = rememberPagerState(startIndex) { ImagesPageCount(cachedImages.value).get() as Int }
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    Dialog(onDismiss, fullscreenDialogProperties) {
        LaunchedEffect(focusRequester, block = ImagesInitialFocus(focusRequester))
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black)
                .focusRequester(focusRequester)
                .focusable()
                .onKeyEvent(ImagesArrowKeyPaging(scope, pagerState, cachedImages))
                .pointerInput(focusRequester, ImagesTapRefocus(focusRequester))
        ) {
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                var scale by remember { mutableFloatStateOf(1f) }
                // Only a pinch is taken here: a one-finger drag is left to the pager, which pages.
                val zoom = rememberTransformableState { zoomChange, _, _ -> scale = (scale * zoomChange).coerceIn(1f, 5f) }
                SubcomposeAsyncImage(
                    model = cachedImages.value[page],
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .transformable(zoom, canPan = { false })
                        .graphicsLayer { scaleX = scale; scaleY = scale },
                    contentScale = ContentScale.Fit,
                    success = ComposableSingletonsImages.loadedImage,
                    error = ComposableSingletonsImages.failedImage
                )
            }
            IconButton(onDismiss, Modifier.safeDrawingPadding().align(Alignment.TopStart), content = ComposableSingletonsImages.closeIcon)
            if (cachedImages.value.size > 1) Text(
                "${pagerState.currentPage + 1} / ${cachedImages.value.size}",
                Modifier.safeDrawingPadding().align(Alignment.BottomCenter).padding(16.dp),
                color = Color.White
            )
        }
    }
}
