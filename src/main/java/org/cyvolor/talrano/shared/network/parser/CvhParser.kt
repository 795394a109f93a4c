package org.cyvolor.talrano.shared.network.parser

import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable

@Serializable
data class CvhPlaylist(
    val items: List<CvhItem> = emptyList(),
)

/**
 * One episode in one voice; [id] is the video to ask the streams of.
 */
@Serializable
data class CvhItem(
    val id: String,
    val season: Int = 1,
    val episode: Int,
    val voiceStudio: String,
    val voiceType: String = "",
)

class CvhParser private constructor() : BaseParser() {
    override val host get() = VideoSourceHosts.cvh

    /**
     * Every episode in every voice of the title with catalogue id [id].
     */
    suspend fun searchById(id: String): CvhPlaylist = fetch("$host/playlist") { parameter("id", id) }

    /**
     * [link] is a video id. Its MP4 files give the qualities; without the asked one the HLS stream
     * (or else the highest file) plays.
     */
    override suspend fun getPlaylistLink(link: String, quality: Int): PlaylistLink {
        val sources = fetch<CvhVideoResponse>("$host/video/$link").sources
        // Example: only the low and high files present give {360, 720}.
        val files = listOf(360 to sources.mpegLowUrl, 480 to sources.mpegMediumUrl, 720 to sources.mpegHighUrl, 1080 to sources.mpegFullHdUrl)
            .mapNotNull { (key, url) -> url?.let { key to it } }.toMap()
        val hls = sources.hlsUrl
        // Example: asking 1080 with files {360, 720} plays HLS listing [720, 360]; without HLS,
        // pick plays 720. No files and no HLS makes pick throw.
        return if (hls != null && quality !in files) PlaylistLink(hls, headers, files.keys.sortedDescending())
        else pick(files, quality)
    }

    companion object {
        /**
         * One shared instance, built on the first getInstance call.
         */
        private val parser by lazy { CvhParser() }

        fun getInstance() = parser
    }
}
