/*
 * Switches playback of the current episode to another quality. It picks the parser for the
 * selected source and asks it for the playlist at the requested quality. It then tells the player
 * to load that URL and writes the URL, headers, subtitle and quality list into the view model's
 * state. Any exception ends watching through the view model instead.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.cyvolor.talrano.shared.events.PlayerEvent
import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.ui.VideoSourceData
import org.cyvolor.talrano.shared.models.ui.VideoVoice
import org.cyvolor.talrano.shared.network.parser.AnimeLibParser
import org.cyvolor.talrano.shared.network.parser.BaseParser
import org.cyvolor.talrano.shared.network.parser.CollapsParser
import org.cyvolor.talrano.shared.network.parser.CvhParser
import org.cyvolor.talrano.shared.network.parser.KodikParser
import org.cyvolor.talrano.shared.utils.enums.VideoSource

internal class ChangeQuality(
    private val selectedSource: VideoSourceData,
    private val episode: EpisodeModel,
    private val selectedVoice: VideoVoice,
    private val newQuality: Int,
    private val viewModel: WatchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The when is used as a value without an else, so it must cover every VideoSource
            // entry, and any new source needs a branch here.
            val parser: BaseParser = when (selectedSource.source) {
                VideoSource.KODIK -> KodikParser.getInstance()
                VideoSource.CVH -> CvhParser.getInstance()
                VideoSource.ANIMELIB -> AnimeLibParser.getInstance()
                // Collaps has one stream per episode, so its "quality" change just plays the link.
                VideoSource.COLLAPS -> CollapsParser.getInstance()
            }

            // AnimeLib needs the selected voice id appended to the episode link
            val link = if (selectedSource.source == VideoSource.ANIMELIB) "${episode.link},${selectedVoice.id}"
            else episode.link

            val playlistLink = parser.getPlaylistLink(link, newQuality)

            // The command is sent before the state update, so the player starts loading while
            // isLoadingQuality is still true.
            viewModel._command.send(PlayerEvent.Command.LoadQuality(playlistLink.url))

            // If the parser returns no qualities, the previous list is kept; either way it is
            // sorted descending, so [480, 1080, 720] becomes [1080, 720, 480].
            viewModel._state.update {
                it.copy(
                    isLoadingQuality = false,
                    url = playlistLink.url,
                    networkHeaders = playlistLink.headers,
                    subtitle = playlistLink.subtitle,
                    qualityList = playlistLink.qualityList.ifEmpty { it.qualityList }
                        .sortedDescending(),
                )
            }

        } catch (e: Exception) {
            // Any failure here, from the parser, the send or the update, stops watching rather
            // than putting an error into state.
            viewModel.stopWatching()
        }
    }
}
