package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.cyvolor.talrano.generated.common.AnimeMainQuery
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.PlayerEvent
import org.cyvolor.talrano.shared.models.states.WatchState
import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.ui.VideoSourceData
import org.cyvolor.talrano.shared.models.ui.VideoVoice
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.parser.AnimeLibParser
import org.cyvolor.talrano.shared.network.parser.CollapsParser
import org.cyvolor.talrano.shared.network.parser.CvhParser
import org.cyvolor.talrano.shared.network.parser.KodikParser
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.VideoSource
import org.cyvolor.talrano.shared.utils.navigation.Screen

/**
 * Watching one title: the video sources found for it, their voices and episodes, and the stream
 * of the chosen episode.
 */
class WatchViewModel(saved: SavedStateHandle) : ViewModel() {
    /**
     * Read once from the navigation route, so the Screen.Watch arguments must carry the title's
     * id.
     */
    val contentId = saved.toRoute<Screen.Watch>().id

    /**
     * Internal, not private, because the blocks launched below receive this model and update its
     * state.
     */
    internal val _state = MutableStateFlow(WatchState())
    val state = _state.asStateFlow()

    private val _sources = MutableStateFlow<Response<List<VideoSourceData>, Throwable>>(Response.Loading)
    val sources = _sources.asStateFlow()

    /**
     * Buffered, so sends do not suspend until the buffer fills; receiveAsFlow hands each command
     * to one collector only.
     */
    internal val _command = Channel<PlayerEvent>(Channel.BUFFERED)
    val command = _command.receiveAsFlow()

    /**
     * Voices without subtitles first, then by title, then the ones with more episodes.
     */
    val voiceComparator: Comparator<VideoVoice> = VoicesThenByEpisodesDescending<VideoVoice>(
        VoicesThenByTitle<VideoVoice>(VoicesBySubtitles<VideoVoice>())
    )

    /**
     * changeQuality does nothing until the source, the voice and the episode are all set.
     */
    private var selectedSource: VideoSourceData? = null
    private var selectedVoice: VideoVoice? = null
    private var selectedEpisode: EpisodeModel? = null

    init {
        loadData()
    }

    fun loadData() {
        // The AnimeLib token refresh runs beside the source search and is not awaited before it.
        viewModelScope.launch(block = RefreshAnimeLibToken())
        viewModelScope.launch {
            // Set again so a reload shows loading instead of the previous result.
            _sources.value = Response.Loading
            _sources.value = try {
                // Kodik is searched by the title's id; its first result names the title for the
                // other sources.
                val kodikResult = KodikParser.getInstance().searchById(contentId)
                val first = kodikResult.firstOrNull()
                // Under supervisorScope a failing child coroutine does not cancel its siblings;
                // with no Kodik result the season falls back to 1 and the ids to empty strings.
                val sources = supervisorScope(
                    block = LoadVideoSources(
                        imdbId = first?.imdbId.orEmpty(),
                        collaps = CollapsParser.getInstance(),
                        targetSeason = first?.lastSeason ?: 1,
                        model = this@WatchViewModel,
                        kodikResult = kodikResult,
                        cvh = CvhParser.getInstance(),
                        animeLib = AnimeLibParser.getInstance(),
                        titleOrig = first?.titleOrig.orEmpty()
                    )
                )
                Response.Success(sources.sortedWith(MoreVoicesFirst()))
            } catch (e: Exception) {
                // Any failure, the Kodik search included, replaces the whole list with the error.
                Response.Error(e)
            }
        }
    }

    /**
     * The new voice's stream brings its own qualities; its name picks its rendition where the stream
     * carries several voices.
     */
    fun selectVoice(source: VideoSourceData, voice: VideoVoice) {
        selectedSource = source
        selectedVoice = voice
        // The old voice's qualities are cleared, so selectEpisode falls back to quality 0 until
        // the new ones arrive.
        _state.update { it.copy(qualityList = emptyList(), track = voice.title) }
    }

    /**
     * An AnimeLib episode first needs its own voices; the others play at once.
     */
    fun selectEpisode(episode: EpisodeModel) {
        selectedEpisode = episode
        // With no source chosen this takes the else branch, and changeQuality then returns at
        // once.
        if (selectedSource?.source == VideoSource.ANIMELIB) loadAnimeLibVoices(episode)
        else changeQuality(_state.value.qualityList.firstOrNull() ?: 0)
    }

    private fun loadAnimeLibVoices(episode: EpisodeModel) {
        _state.update { it.copy(isLoadingVoices = true) }
        viewModelScope.launch(block = LoadAnimeLibVoices(episode, this))
    }

    fun changeQuality(quality: Int) {
        val source = selectedSource ?: return
        val voice = selectedVoice ?: return
        val episode = selectedEpisode ?: return
        // The flag goes up before the load starts; stopWatching lowers it.
        _state.update { it.copy(isLoadingQuality = true) }
        viewModelScope.launch(block = ChangeQuality(source, episode, voice, quality, this))
    }

    /**
     * An episode played to its end adds one to the user's rate of the title, when the setting asks.
     */
    fun onEvent(event: PlayerEvent) {
        // Only the end of playback counts, and only when the auto-add setting is on.
        if (event != PlayerEvent.Ended || !preferences.episodeAutoAdd.value) return
        viewModelScope.launch {
            // Any failure is dropped and the rate stays as it was; this covers a network error and
            // an empty anime list, on which first() throws.
            runCatching {
                val rate = Network.apollo.query(AnimeMainQuery(contentId)).execute().dataOrThrow().animes.first().userRate ?: return@launch
                Network.rates.increment(rate.id.toLong())
            }
        }
    }

    fun stopWatching() {
        // Clearing the url leaves the player with nothing to play.
        _state.update { it.copy(isLoadingQuality = false, url = null) }
    }
}
