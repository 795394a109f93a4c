/*
 * Maps each Video to its url string, called through get or as a function.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Video

internal object AnimeScreenVideoClosure3x1x1x1x2 : (Video) -> String {
    fun get(video: Video) = video.url

    override fun invoke(p1: Video): String = get(p1)

}
