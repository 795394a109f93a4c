/*
 * A click action that opens the captured video's url through the given UriHandler each time it
 * runs.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.ui.platform.UriHandler

import org.cyvolor.talrano.shared.models.ui.Video

internal class OpenGridVideoUrlAction(private val handler: UriHandler, private val video: Video) : () -> Unit {
    override fun invoke() {
        handler.openUri(video.url)
    }
}
