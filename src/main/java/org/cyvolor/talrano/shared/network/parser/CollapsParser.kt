package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

/**
 * A body without seasons gives a title with no seasons.
 */
@Serializable
data class CollapsResponse(
    val seasons: List<CollapsSeason> = emptyList(),
)

/**
 * One HLS stream per episode carries every voice as an audio track, so there is no quality choice.
 */
class CollapsParser private constructor() : BaseParser() {
    override val host get() = VideoSourceHosts.collaps

    /**
     * The seasons of the title with IMDb id [imdbId], each episode reduced to its number, stream,
     * audio track names and subtitle names.
     */
    suspend fun searchById(imdbId: String): List<CollapsSeasonData> =
        fetch<CollapsResponse>("$host/imdb/$imdbId").seasons.map { season ->
            CollapsSeasonData(
                season = season.season,
                episodes = season.episodes.map {
                    // A fractional or non-numeric episode string throws here and fails the whole
                    // search.
                    CollapsEpisodeData(it.episode.toInt(), it.hls, it.audio.names, it.cc.map(CollapsSubtitle::name))
                },
            )
        }

    /**
     * [link] is already the episode's stream, returned as is; [quality] is ignored.
     */
    override suspend fun getPlaylistLink(link: String, quality: Int) =
        PlaylistLink(link, headers, emptyList())

    companion object {
        private val parser by lazy { CollapsParser() }

        fun getInstance() = parser
    }
}
