package org.cyvolor.talrano.shared.network.parser

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.parameter
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.Serializable
import org.cyvolor.talrano.shared.network.client.AnimeLibAuth

@Serializable
data class AnimeLibEpisodes(
    val data: List<AnimeLibEpisode> = emptyList(),
)

/**
 * One episode of a title; [id] is the key of its details, [number] may be fractional ("12.5").
 */
@Serializable
data class AnimeLibEpisode(
    val id: Long,
    val number: String,
)

/**
 * Its client sends the signed-in session's token, if any, with every request.
 */
class AnimeLibParser private constructor() : BaseParser(
    HttpClient(CIO) {
        /**
         * Non-2xx answers throw, so fetch never tries to decode an error body.
         */
        expectSuccess = true
        /**
         * The token is read per request, so signing in or out applies without building a new
         * client.
         */
        defaultRequest { AnimeLibAuth.token?.let { bearerAuth(it.accessToken) } }
    }
) {
    // A getter, so reassigning VideoSourceHosts.animeLib reaches this parser on its next request.
    override val host get() = API_HOST

    /**
     * The title whose catalogue link ends in [malId], searched by [title] and by its part before a
     * colon at once; the first match wins.
     */
    suspend fun searchByTitle(malId: String, title: String): AnimeLibResultItem? {
        // Example: "Title: Part 2" gives ["Title: Part 2", "Title"]; a title without a colon gives
        // one search, since distinct drops the repeat.
        val titles = listOf(title, title.substringBefore(':')).map(String::trim).filter(String::isNotEmpty).distinct()
        // Ends with the first match sent; null once every search has finished without one.
        return channelFlow(AnimeLibTitleSearch(titles, this, malId)).firstOrNull()
    }

    /**
     * The episodes of the title with AnimeLib id [id].
     */
    suspend fun searchById(id: String): List<AnimeLibEpisode> = fetch<AnimeLibEpisodes>("$API_HOST/episodes") { parameter("anime_id", id) }.data

    suspend fun getEpisodeDetails(link: String): AnimeLibEpisodeDetail = fetch<AnimeLibEpisodeDetailResponse>("$API_HOST/episodes/$link").data

    /**
     * [link] is "episode id,team id": the team's video of that episode, in [quality] or else the
     * highest one, with the team's first subtitle file.
     */
    override suspend fun getPlaylistLink(link: String, quality: Int): PlaylistLink {
        // A link without a comma throws; parts after the second are ignored.
        val (episode, team) = link.split(',')
        // Throws when the team has no player with a video, or when the team id is not a number.
        val player = getEpisodeDetails(episode).players.first { it.team.id == team.toLong() && it.video != null }
        // Cannot be null: the player was chosen with video != null.
        val qualities = player.video!!.quality
            .sortedWith(AnimeLibQualityDescending())
        // Example: qualities [1080, 720] and quality 480 give the 1080 href; an empty quality list
        // throws here.
        val url = (qualities.find { it.quality == quality } ?: qualities.first()).href
        return PlaylistLink(url, headers, qualities.map { it.quality }, player.subtitles.firstOrNull()?.src)
    }

    companion object {
        val API_HOST get() = VideoSourceHosts.animeLib

        /**
         * One shared instance, built on the first getInstance call.
         */
        private val parser by lazy { AnimeLibParser() }

        fun getInstance() = parser
    }
}
