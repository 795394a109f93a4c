/*
 * Draws one lazy-grid cell for the video at an index as a MediaGridItem that shows its name and
 * imageUrl. The cell uses the captured imageStyle and shared titleConfig. A click runs
 * OpenGridVideoUrlAction, which opens the video's url through the UriHandler.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.styleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import org.jetbrains.compose.resources.stringResource

import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.ui.templates.MediaGridItem
import org.cyvolor.talrano.shared.ui.templates.MediaGridItemTitleConfig

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_unknown

class AnimeScreenVideoLambdaInlinedItemsDefaultClosure3x1x0x0x5(
    private val items: List<Video>,
    private val imageStyle: Style,
    private val titleConfig: MediaGridItemTitleConfig,
    private val handler: UriHandler,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyGridItemScope,
        index: Int,
    ) {
        val video = items[index]
        // A null video name falls back to the localized text_unknown string resource, so the title
        // is never null.
        MediaGridItem(
            title = video.name ?: stringResource(Res.string.text_unknown),
            image = video.imageUrl,
            modifier = Modifier
                .styleable(null, imageStyle)
                .aspectRatio(1.323077f),
            titleConfig = titleConfig,
            onClick = remember(handler, video) {
                // Because remember is keyed on handler and video, the click action is built again
                // only when one of them changes.
                OpenGridVideoUrlAction(handler, video)
            }
        )
    }
}
