package org.cyvolor.talrano.shared.network

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.ApolloNetworkException
import io.ktor.client.request.get
import io.ktor.http.Url
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.AppRule
import org.cyvolor.talrano.generated.common.UsersQuery
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.Topic
import org.cyvolor.talrano.shared.network.calls.shiki.IAnimeRepository
import org.cyvolor.talrano.shared.network.client.ApiRoutes
import org.cyvolor.talrano.shared.network.client.BaseUrlResolverPlugin
import org.cyvolor.talrano.shared.network.client.GraphQL
import org.cyvolor.talrano.shared.network.client.KtorHttpEngine
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.client.YggdrasilConfig
import org.cyvolor.talrano.shared.network.client.createHttpClient
import org.cyvolor.talrano.shared.network.paging.CommonPaging
import org.cyvolor.talrano.shared.utils.extensions.cachedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    // Nothing listens on port 1 (a freed ephemeral port could be taken again by a stand-in).
    private val dead = "http://127.0.0.1:1"

    private fun client(block: io.ktor.client.HttpClientConfig<*>.() -> Unit = {}) =
        createHttpClient(null, YggdrasilConfig(false, emptyList(), null), block)

    @Before
    fun pointAtStandIn() {
        AppRule.useStubs()
        // A base chosen before, by another test, that no longer answers is dropped at the first failed call.
        runBlocking { runCatching { Network.content.getCalendar() } }
    }

    @Test
    fun noAnsweringBaseFails() = runBlocking<Unit> {
        // With no base answering the request fails instead of waiting for ever (a dead base passed over for a mirror is MirrorSettingTest's).
        client { install(BaseUrlResolverPlugin) { baseUrlProvider = { dead } } }
            .use { assertThrows(IOException::class.java) { runBlocking { it.get("https://site.invalid/") } } }
    }

    @Test
    fun callsCarryTheTokenAndRefreshItOn401() = runBlocking<Unit> {
        val redirect = client { followRedirects = false }.use { it.get(ApiRoutes.authUri).headers["Location"]!! }
        val token = Network.profile.getToken(Url(redirect).parameters["code"]!!)
        preferences.saveToken(token)
        val signedIn = Network.profile.whoAmI().id
        // The site answers 401 to an access token it does not know; the refresh token gets a new one.
        preferences.saveToken(token.copy(accessToken = "expired"))
        assertEquals(signedIn, Network.profile.whoAmI().id)
        assertNotEquals("expired", preferences.token!!.accessToken)
    }

    @Test
    fun pagingEndsOnAShortPageAndKeysItems() = runBlocking<Unit> {
        val all = Network.topics.getNewsList(1, 100).map { it.id }
        val paging = CommonPaging(Topic::id) { page, params -> Network.topics.getNewsList(page, params.loadSize) }
        val loaded = mutableListOf<Long>()
        var params: LoadParams<Int> = LoadParams.Refresh(null, 4, false)
        while (true) {
            val page = paging.load(params) as LoadResult.Page
            loaded += page.data.map { it.id }
            params = LoadParams.Append(page.nextKey ?: break, 3, false)
        }
        assertEquals(all, loaded)
    }

    @Test
    fun graphQlAndNetworkErrorsReachTheCaller() = runBlocking<Unit> {
        val invalidPage = UsersQuery(0, 10, null)
        assertThrows(ApolloGraphQLException::class.java) { runBlocking { GraphQL.getUsers(invalidPage) } }
        assertThrows(ApolloGraphQLException::class.java) { runBlocking { Network.apollo.cachedFlow(invalidPage) { it.users }.first() } }
        val unreachable = ApolloClient.Builder().serverUrl("$dead/api/graphql").httpEngine(KtorHttpEngine(client())).build()
        assertThrows(ApolloNetworkException::class.java) { runBlocking { IAnimeRepository(unreachable).getAnimeRawData("1").first() } }
        // An id that matches no character is no error: the repository answers null.
        assertNull(Network.characterRepository.getCharacter("999"))
    }

    private val stubs get() = AppRule.stubs
}
