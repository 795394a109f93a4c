/*
 * Runs the catalogue's generated Apollo queries through the private query(), which executes on
 * Network.apollo and returns dataAssertNoErrors, so a response with GraphQL errors or without data
 * throws. Most getters take a query the caller built and return one field of its data. getTrending
 * and getRandom turn their results into Content cards through toContent. KtorHttpEngine is the
 * HttpEngine that lets Apollo send over a Ktor client. It copies method, headers and body across,
 * wraps failures in ApolloNetworkException and returns the status, headers and bytes whatever the
 * status.
 */
package org.cyvolor.talrano.shared.network.client

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.http.HttpEngine
import io.ktor.client.HttpClient
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.ByteArrayContent
import io.ktor.util.flattenEntries
import java.time.LocalDate
import kotlin.coroutines.cancellation.CancellationException
import okio.Buffer
import org.cyvolor.talrano.generated.common.AnimeAiringQuery
import org.cyvolor.talrano.generated.common.AnimeGenresQuery
import org.cyvolor.talrano.generated.common.AnimeListQuery
import org.cyvolor.talrano.generated.common.AnimeRandomQuery
import org.cyvolor.talrano.generated.common.CharacterListQuery
import org.cyvolor.talrano.generated.common.MangaGenresQuery
import org.cyvolor.talrano.generated.common.MangaListQuery
import org.cyvolor.talrano.generated.common.PeopleQuery
import org.cyvolor.talrano.generated.common.UsersQuery
import org.cyvolor.talrano.generated.common.fragment.AnimeBasic
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.extensions.getRandomTrending

/**
 * The catalogue's GraphQL queries; a GraphQL error or a network failure throws.
 */
object GraphQL {
    /**
     * Up to 8 of the popular ongoing TV titles that began this year or the year before.
     */
    suspend fun getTrending() = LocalDate.now().year
        .let { query(AnimeAiringQuery("${it - 1}_$it")).animes.map { anime -> anime.toContent(anime.score, Status.ONGOING) }.getRandomTrending() }

    /**
     * Each card keeps the anime's own score, but the status is always RELEASED.
     */
    suspend fun getRandom() = query(AnimeRandomQuery()).animes.map { it.toContent(it.score, Status.RELEASED) }

    /**
     * The caller's query carries its filters and paging, and only the animes field comes back.
     */
    suspend fun getAnimeList(query: AnimeListQuery) = query(query).animes

    suspend fun getMangaList(query: MangaListQuery) = query(query).mangas

    suspend fun getCharacterList(query: CharacterListQuery) = query(query).characters

    suspend fun getPeople(query: PeopleQuery) = query(query).people

    suspend fun getUsers(query: UsersQuery) = query(query).users

    /**
     * The genre queries take no arguments.
     */
    suspend fun getAnimeGenres() = query(AnimeGenresQuery()).genres

    suspend fun getMangaGenres() = query(MangaGenresQuery()).genres

    /**
     * This throws when the response holds any GraphQL error or no data, so callers never see
     * partial results.
     */
    private suspend fun <D : Query.Data> query(query: Query<D>) = Network.apollo.query(query).execute().dataAssertNoErrors

    // The airing and random selections hold no kind, season or status; their cards show none of them.
    private fun AnimeBasic.toContent(score: Double?, status: Status) = Content(
        id = id,
        title = russian?.ifEmpty { null } ?: name,
        poster = poster?.mainUrl.orEmpty(),
        kind = Kind.TV,
        season = ResourceText.StaticString(""),
        score = score?.let(Formatter::convertScore),
        status = status,
    )
}

/**
 * Sends Apollo's requests through [client]; every status comes back to Apollo, which reads the
 * GraphQL errors of a failed one.
 */
internal class KtorHttpEngine(private val client: HttpClient) : HttpEngine {
    override suspend fun execute(request: HttpRequest): HttpResponse {
        val response = try {
            client.request(request.url) {
                // Apollo's method name is upper-cased and parsed into Ktor's HttpMethod, so Post
                // becomes POST.
                method = HttpMethod.parse(request.method.name.uppercase())
                // With this off, a 4xx or 5xx answer does not throw inside Ktor. Apollo receives
                // it and can read the GraphQL errors in its body.
                expectSuccess = false
                // Headers are appended one by one, so a name Apollo sends twice is sent twice.
                request.headers.forEach { headers.append(it.name, it.value) }
                request.body?.let {
                    // Apollo's body writes into an okio Buffer and is sent as bytes with its own
                    // content type. A request with no body, such as a GET, skips this step.
                    setBody(ByteArrayContent(Buffer().apply(it::writeTo).readByteArray(), ContentType.parse(it.contentType)))
                }
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow the next catch
            // would turn a cancelled coroutine into a network error.
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a refused connection or a timeout, reaches Apollo as a
            // network exception that keeps the cause.
            throw ApolloNetworkException(e.message, e)
        }
        // flattenEntries gives one pair per value, so a header with two values becomes two
        // HttpHeader entries. The whole body is read into memory before Apollo parses it.
        return HttpResponse.Builder(response.status.value)
            .headers(response.headers.flattenEntries().map { HttpHeader(it.first, it.second) })
            .body(Buffer().write(response.bodyAsBytes()))
            .build()
    }
}
