/*
 * Opens the captured video's url with the UriHandler each time it is called, the same as
 * OpenGridVideoUrlAction.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.ui.platform.UriHandler

import org.cyvolor.talrano.shared.models.ui.Video

internal class OpenVideoUrlAction(private val handler: UriHandler, private val video: Video): () -> Unit {
    override fun invoke() {
        handler.openUri(video.url)
    }

}
