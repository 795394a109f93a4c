package org.cyvolor.talrano.shared.models.ui

import org.cyvolor.talrano.shared.utils.enums.VideoSource

/**
 * The voices a video source has for a title.
 */
data class VideoSourceData(val source: VideoSource, val voices: List<VideoVoice>)
