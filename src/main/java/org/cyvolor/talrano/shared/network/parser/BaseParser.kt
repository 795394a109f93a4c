package org.cyvolor.talrano.shared.network.parser

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import org.cyvolor.talrano.shared.utils.basicJson

/**
 * The stream of one episode in one voice: its [url], the [headers] the player sends with media
 * requests, the qualities the source offers (empty when it offers no choice), and the voice's
 * subtitle file, if it has one.
 */
data class PlaylistLink(
    val url: String,
    val headers: Map<String, String>,
    val qualityList: List<Int>,
    val subtitle: String? = null,
)

/**
 * A video source. Non-2xx answers throw, so a failing source is dropped by its caller.
 */
abstract class BaseParser(
    internal val client: HttpClient = HttpClient(CIO) { expectSuccess = true },
) {
    /**
     * The source's host setting, read on every request.
     */
    internal abstract val host: String

    internal val headers get() = mapOf("Referer" to "$host/")

    // Each source reads [link] in its own format.
    abstract suspend fun getPlaylistLink(link: String, quality: Int): PlaylistLink

    // Reified, so the serializer of T is chosen at each call site.
    internal suspend inline fun <reified T> fetch(url: String, block: HttpRequestBuilder.() -> Unit = {}): T =
        basicJson.decodeFromString<T>(client.get(url, block).bodyAsText())

    /**
     * The stream of [quality] when the source has it, else the highest one.
     */
    internal fun pick(streams: Map<Int, String>, quality: Int) = PlaylistLink(
        url = streams[quality] ?: streams.maxBy { it.key }.value,
        headers = headers,
        qualityList = streams.keys.sortedDescending(),
    )
}
