/*
 * Runs as a suspend function of a coroutine scope, which it ignores.
 */
package org.cyvolor.talrano.shared.utils.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Вызывает появление интерфейса.
 */
internal class PlayerControlsShow(
    private val controls: VideoPlayerController.VideoPlayerControls
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Repeated calls while visible do nothing.
        if (!controls.isControlsVisible) controls.showControls()
    }
}
