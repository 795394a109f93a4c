/*
 * Adds a tie-breaker to another voice comparator: voices it ranks equal are ordered by episode
 * count.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.VideoVoice

class VoicesThenByEpisodesDescending<T>(
    private val previous: Comparator<VideoVoice>
) : Comparator<VideoVoice> {
    override fun compare(a: VideoVoice, b: VideoVoice): Int {
        val result = previous.compare(a, b)
        if (result != 0) return result
        // The arguments are swapped for descending order, so 12 episodes sorts before 8.
        return compareValues(b.episodesCount, a.episodesCount)
    }
}
