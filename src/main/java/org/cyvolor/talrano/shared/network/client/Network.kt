package org.cyvolor.talrano.shared.network.client

import com.apollographql.apollo.ApolloClient
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.UserAgent
import io.ktor.serialization.kotlinx.json.json
import org.cyvolor.talrano.BuildConfig
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.network.calls.Anime
import org.cyvolor.talrano.shared.network.calls.Clubs
import org.cyvolor.talrano.shared.network.calls.Content
import org.cyvolor.talrano.shared.network.calls.Manga
import org.cyvolor.talrano.shared.network.calls.Profile
import org.cyvolor.talrano.shared.network.calls.Rates
import org.cyvolor.talrano.shared.network.calls.Topics
import org.cyvolor.talrano.shared.network.calls.User
import org.cyvolor.talrano.shared.network.calls.shiki.IAnimeRepository
import org.cyvolor.talrano.shared.network.calls.shiki.ICharacterRepository
import org.cyvolor.talrano.shared.network.calls.shiki.IMangaRepository
import org.cyvolor.talrano.shared.utils.basicJson
import yggdrasil.Router

/**
 * The catalogue site's REST and GraphQL clients and its calls. The network settings are read on
 * first use, so a change applies after the app restarts; the base URLs are read at each resolution.
 */
object Network {
    /**
     * The proxy from the settings, null when it is off.
     */
    val proxyConfig by lazy { preferences.proxyConfig.value }

    /**
     * Lazy, so the router starts on first use and only once.
     */
    private val yggdrasilConfig by lazy {
        val enabled = isYggdrasilEnabled()
        val peers = preferences.yggdrasilPeers.value
        YggdrasilConfig(enabled, peers, if (enabled) Router(peers) else null)
    }

    val client: HttpClient by lazy {
        createHttpClient(proxyConfig, yggdrasilConfig) {
            // Error statuses throw, so a failed call reaches the caller as an exception.
            expectSuccess = true
            install(ContentNegotiation) { json(basicJson) }
            install(UserAgent) { agent = BuildConfig.USER_AGENT }
            install(Auth) {
                bearer {
                    // Read from the settings at each request, so signing in or out takes effect at once.
                    cacheTokens = false
                    // The token goes with every request up front, not only after a 401.
                    sendWithoutRequest { true }
                    // With no saved token no Authorization header is sent.
                    loadTokens { preferences.token?.let { BearerTokens(it.accessToken, it.refreshToken) } }
                    refreshTokens {
                        // Without a refresh token no refresh happens, and the 401 reaches the
                        // caller.
                        val old = oldTokens?.refreshToken ?: return@refreshTokens null
                        val token = profile.refreshToken(old) { markAsRefreshTokenRequest() }
                        // Saved before returning, because loadTokens reads the settings at each
                        // request.
                        preferences.saveToken(token)
                        BearerTokens(token.accessToken, token.refreshToken)
                    }
                }
            }
            // Relative paths are joined to /api/, and the token call's leading slash replaces that
            // path.
            defaultRequest { url(ApiRoutes.apiUrl) }
            install(BaseUrlResolverPlugin) {
                // The first base is tried first; the rest are the fallbacks.
                baseUrlProvider = { ApiRoutes.baseUrls().first() }
                mirrorsProvider = { ApiRoutes.baseUrls().drop(1) }
                onNewUrl = { ApiRoutes.workingBaseUrl = it }
                isYggdrasil = { yggdrasilConfig.enabled }
            }
        }
    }

    /**
     * GraphQL on the same client, so it shares the base URL, proxy and token.
     */
    val apollo: ApolloClient by lazy {
        // Apollo requests also take the client's auth and proxy.
        ApolloClient.Builder().serverUrl(ApiRoutes.graphqlUrl).httpEngine(KtorHttpEngine(client)).build()
    }

    val anime by lazy { Anime(client) }
    val manga by lazy { Manga(client) }
    val content by lazy { Content(client) }
    val profile by lazy { Profile(client) }
    val user by lazy { User(client) }
    val clubs by lazy { Clubs(client) }
    val topics by lazy { Topics(client) }
    val rates by lazy { Rates(client) }
    val animeRepository by lazy { IAnimeRepository(apollo) }
    val mangaRepository by lazy { IMangaRepository(apollo) }
    val characterRepository by lazy { ICharacterRepository(apollo) }

    /**
     * Read and written only under synchronized(this).
     */
    private var authProxy: AuthProxy? = null

    /**
     * Starts the local proxy for the sign-in WebView and returns its port.
     */
    fun startAuthProxy(): Int = synchronized(this) {
        (authProxy ?: AuthProxy(yggdrasilConfig.route(proxyConfig)).also { authProxy = it }).port
    }

    fun stopAuthProxy() = synchronized(this) {
        authProxy?.close()
        authProxy = null
    }

    /**
     * The setting only counts when the router is available.
     */
    fun isYggdrasilEnabled() = isYggdrasilAvailable() && preferences.yggdrasilEnabled.value

    fun isYggdrasilAvailable() = Router.isAvailable()
}
