/*
 * Builds a lazy-grid cell that shows the screenshot URL at items[index] at a 16:9 aspect ratio,
 * cropped to fill it.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.styleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage

/**
 * Modifiers apply in order: imageStyle, then aspectRatio, then clickable; a tap passes the cell's
 * index, not the URL, to onShowScreenshot.
 */
fun AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure3x2x0x4(
    items: List<String>,
    imageStyle: Style,
    onShowScreenshot: (Int) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val url = items[index]
    val modifier = Modifier
        .styleable(null, imageStyle)
        .aspectRatio(16f / 9f)
    AnimatedAsyncImage(
        url,
        modifier.clickable { onShowScreenshot(index) },
        contentScale = ContentScale.Crop
    )
}
