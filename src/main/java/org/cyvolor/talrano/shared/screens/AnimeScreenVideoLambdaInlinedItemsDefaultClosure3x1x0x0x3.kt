/*
 * Adapts a per-Video span function to the grid's index-based span callback. The item at p2 is
 * passed on together with the scope p1, and an index outside items throws.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import org.cyvolor.talrano.shared.models.ui.Video

class AnimeScreenVideoLambdaInlinedItemsDefaultClosure3x1x0x0x3(
    private val span: (LazyGridItemSpanScope, Video) -> GridItemSpan,
    private val items: List<Video>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan =
        span.invoke(p1, items[p2])

}
