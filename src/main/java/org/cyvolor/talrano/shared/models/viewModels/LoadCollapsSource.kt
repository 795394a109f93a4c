/*
 * Builds a Collaps video source from imdbId by searching Collaps, mapping the result to voices for
 * targetSeason and sorting them; it returns null when there is nothing to offer.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.CoroutineScope
import org.cyvolor.talrano.shared.models.ui.VideoSourceData
import org.cyvolor.talrano.shared.models.ui.mappers.toVideoVoices
import org.cyvolor.talrano.shared.network.parser.CollapsParser
import org.cyvolor.talrano.shared.utils.enums.VideoSource

internal class LoadCollapsSource(
    private val imdbId: String,
    private val collaps: CollapsParser,
    private val targetSeason: Int,
    private val viewModel: WatchViewModel,
) : suspend (CoroutineScope) -> VideoSourceData? {
    override suspend fun invoke(scope: CoroutineScope): VideoSourceData? {
        // An empty id skips the network search entirely.
        if (imdbId.isEmpty()) return null

        // Exceptions from searchById are not caught here and reach the caller.
        val details = collaps.searchById(imdbId)

        val voices = details.toVideoVoices(targetSeason).sortedWith(viewModel.voiceComparator)

        // Null covers both an empty id and a season with no voices.
        return if (voices.isEmpty()) null
        else VideoSourceData(source = VideoSource.COLLAPS, voices = voices)
    }
}
