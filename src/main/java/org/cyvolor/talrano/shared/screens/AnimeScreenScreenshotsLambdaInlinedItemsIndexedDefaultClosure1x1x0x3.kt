/*
 * Builds a lazy-list item body that loads the URL at items[index] through AnimatedAsyncImage,
 * styled with imageStyle.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.styleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage

/**
 * Tapping the image calls onShowScreenshot with the item's index, not its URL; styleable is given
 * null as its first argument.
 */
fun AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure1x1x0x3(
    items: List<String>,
    imageStyle: Style,
    onShowScreenshot: (Int) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val url = items[index]
    val modifier = Modifier.styleable(null, imageStyle)
    AnimatedAsyncImage(url, modifier.clickable { onShowScreenshot(index) })
}
