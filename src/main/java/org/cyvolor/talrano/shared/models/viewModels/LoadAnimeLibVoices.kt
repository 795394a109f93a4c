/*
 * Loads the voice list of one AnimeLib episode, sorts it with the view model's voice comparator
 * and stores it in state. isLoadingVoices is cleared whether the load succeeds or fails.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.ui.mappers.toEpisodeVoices
import org.cyvolor.talrano.shared.network.parser.AnimeLibParser

internal class LoadAnimeLibVoices(
    private val episode: EpisodeModel,
    private val viewModel: WatchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val data = AnimeLibParser.getInstance().getEpisodeDetails(episode.link)
            val voices = data.toEpisodeVoices(episode.number).sortedWith(viewModel.voiceComparator)
            viewModel._state.update {
                it.copy(isLoadingVoices = false, voices = voices)
            }
        } catch (e: Exception) {
            // On failure voices becomes null rather than an empty list, so a failed load stays
            // distinct from a successful one with no voices.
            viewModel._state.update {
                it.copy(isLoadingVoices = false, voices = null)
            }
        }
    }
}
