package org.cyvolor.talrano.shared.network.parser

import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable

@Serializable
data class KodikLinksResponse(
    val links: Map<String, List<KodikLink>> = emptyMap(),
)

@Serializable
data class KodikLink(
    val src: String,
)

class KodikParser private constructor() : BaseParser() {
    override val host get() = VideoSourceHosts.kodik

    private var token: String? = null

    /**
     * Fetched once and reused; a failed fetch stores nothing, so the next call asks again.
     */
    private suspend fun token() = token ?: fetch<KodikTokenItem>("$host/token").tokn.also { token = it }

    /**
     * Every translation of the title with catalogue id [id], one result item each.
     */
    suspend fun searchById(id: String): List<KodikResultItem> = fetch<KodikSearchResponse>("$host/search") {
        parameter("token", token())
        parameter("id", id)
    }.results

    /**
     * [link] is an episode link; its answer lists the streams by quality.
     */
    override suspend fun getPlaylistLink(link: String, quality: Int): PlaylistLink {
        val links = fetch<KodikLinksResponse>(link) { parameter("token", token()) }.links
        // Example: {"480": [a], "720": [b]} with quality 1080 plays b. A quality with an empty
        // list is skipped; a non-numeric key throws.
        return pick(links.mapNotNull { (key, value) -> value.firstOrNull()?.let { key.toInt() to it.src } }.toMap(), quality)
    }

    companion object {
        private val parser by lazy { KodikParser() }

        fun getInstance() = parser
    }
}
