/*
 * Orders voices without subtitles before those with them, because false sorts below true.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.VideoVoice

class VoicesBySubtitles<T> : Comparator<VideoVoice> {
    override fun compare(a: VideoVoice, b: VideoVoice): Int {
        return compareValues(a.hasSubtitles, b.hasSubtitles)
    }
}
