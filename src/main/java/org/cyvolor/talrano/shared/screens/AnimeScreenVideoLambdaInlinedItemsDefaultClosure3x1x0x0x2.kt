/*
 * Turns a per-Video key function into an index lookup: items[p1] is read and passed to key, and an
 * index outside items throws.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Video

class AnimeScreenVideoLambdaInlinedItemsDefaultClosure3x1x0x0x2(
    private val key: (Video) -> Any?,
    private val items: List<Video>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? =
        key.invoke(items[p1])

}
