/*
 * Draws one lazy-list row for the video at an index as an AnimatedAsyncImage of its imageUrl,
 * styled with imageStyle and made clickable. A click runs OpenVideoUrlAction, which asks the
 * UriHandler to open the video's url.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.styleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler

import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage

class AnimeScreenVideoLambdaInlinedItemsDefaultClosure1x1x0x4(
    private val items: List<Video>,
    private val imageStyle: Style,
    private val handler: UriHandler,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int,
    ) {
        val video = items[index]
        val imgUrl = video.imageUrl
        AnimatedAsyncImage(
            imgUrl,
            Modifier
                .styleable(null, imageStyle)
                .clickable(onClick = remember(handler, video) {
                    // Because remember is keyed on handler and video, the click action is built
                    // again only when one of them changes, not on every recomposition.
                    OpenVideoUrlAction(handler, video)
                })
        )
    }
}
