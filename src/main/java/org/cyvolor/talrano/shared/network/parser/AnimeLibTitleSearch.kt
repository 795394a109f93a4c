/*
 * Queries the AnimeLib anime search once per title, each in its own coroutine launched in the
 * producer scope, and sends into that channel the first match whose Shikimori link ends with
 * malId. Requests run concurrently, so items arrive in completion order, and the same entry may be
 * sent once per title.
 */
package org.cyvolor.talrano.shared.network.parser

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import org.cyvolor.talrano.shared.utils.basicJson

internal class AnimeLibTitleSearch(
    private val titles: List<String>,
    private val parser: AnimeLibParser,
    private val malId: String
) : suspend (ProducerScope<AnimeLibResultItem>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<AnimeLibResultItem>) {
        for (title in titles) {
            scope.launch {
                runCatching {
                    val response =
                        parser.client.get("${AnimeLibParser.API_HOST}/anime") {
                            parameter("q", title)
                        }
                    basicJson.decodeFromString<AnimeLibSearchResult>(response.bodyAsText()).data.find {
                        // Example: an href ending in "/animes/123" matches when malId is "123".
                        it.shikimoriHref.substringAfterLast('/') == malId
                    }
                }.onSuccess { best -> best?.let { scope.send(it) } }.onFailure { error ->
                    // Other failures are ignored; cancellation must propagate
                    if (error is CancellationException) throw error
                }
            }
        }
    }
}
