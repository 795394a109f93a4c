/*
 * Turns a per-Video contentType function into an index lookup: items[p1] is passed on, and an
 * index outside items throws.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Video

class AnimeScreenVideoLambdaInlinedItemsDefaultClosure3x1x0x0x4(
    private val contentType: (Video) -> Any?,
    private val items: List<Video>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? =
        contentType.invoke(items[p1])

}
