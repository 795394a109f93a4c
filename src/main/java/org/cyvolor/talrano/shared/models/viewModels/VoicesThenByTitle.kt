/*
 * Adds a tie-breaker to another voice comparator: voices it ranks equal are ordered by title,
 * ascending.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.VideoVoice

class VoicesThenByTitle<T>(
    private val previous: Comparator<VideoVoice>
) : Comparator<VideoVoice> {
    override fun compare(a: VideoVoice, b: VideoVoice): Int {
        val result = previous.compare(a, b)
        if (result != 0) return result
        return compareValues(a.title, b.title)
    }
}
