package org.cyvolor.talrano.shared.utils.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Обновляет таймер скрытия контролов при взаимодействии, когда открыты дополнительные меню: качество или субтитры.
 */
internal class PlayerMenuTimerRefresh(
    private val controls: VideoPlayerController.VideoPlayerControls
) : suspend (CoroutineScope) -> Unit {

    /**
     * Other menus, such as the episode list, do not refresh the timer through this call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only an open quality or subtitles menu refreshes the timer; otherwise this call does
        // nothing.
        if (controls.expandedQuality || controls.expandedSubtitles)
            controls.refreshInteractionMillis()
    }
}
