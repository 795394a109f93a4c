package org.cyvolor.talrano.shared.network.client

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.URLBuilder
import io.ktor.http.parameters
import kotlinx.serialization.SerializationException
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.Token
import org.cyvolor.talrano.shared.network.parser.AnimeLibParser
import org.cyvolor.talrano.shared.utils.basicJson

/**
 * The AnimeLib session, kept apart from the catalogue site's. Its parser's client sends [token].
 */
object AnimeLibAuth {
    /**
     * Compose state, so readers recompose; it starts from the settings, read once when the object
     * is created.
     */
    private var saved by mutableStateOf(preferences.animeLibToken.value)

    /**
     * Null when signed out of AnimeLib; kept in the settings, and screens showing it follow its changes.
     */
    var token: Token?
        get() = saved
        set(value) {
            // The in-memory value and the setting are always written together, so they never drift
            // apart.
            saved = value
            preferences.animeLibToken.value = value
        }

    /**
     * Where AnimeLib's sign-in page returns with a code, apart from the catalogue site's redirect URI.
     */
    const val REDIRECT_URI = "https://catalogue.example/animelib/redirect"

    /**
     * AnimeLib's sign-in page; it returns to [REDIRECT_URI] with a code.
     */
    val authUri
        get() = URLBuilder("${AnimeLibParser.API_HOST}/auth/oauth/authorize").apply {
            parameters.append("redirect_uri", REDIRECT_URI)
            parameters.append("response_type", "code")
        }.buildString()

    /**
     * A getter, so each call uses whatever client the parser instance holds now.
     */
    private val client get() = AnimeLibParser.getInstance().client

    /**
     * True when a token is held and AnimeLib still accepts it.
     */
    suspend fun validateToken(): Boolean =
        token != null && runCatching { client.get("${AnimeLibParser.API_HOST}/auth/me") }.isSuccess

    /**
     * Trades the refresh token for a new session; a refusal signs out.
     */
    suspend fun refreshToken() {
        val refresh = token?.refreshToken ?: return
        // exchange gives null on a refusal or an unreadable body, which clears the token; any
        // other failure returns early and keeps the old session.
        token = runCatching { exchange("grant_type" to "refresh_token", "refresh_token" to refresh) }.getOrElse { return }
    }

    /**
     * Trades the code AnimeLib's sign-in page returned for a session; a refusal leaves the session as it was.
     */
    suspend fun getToken(code: String) =
        runCatching { exchange("grant_type" to "authorization_code", "code" to code, "redirect_uri" to REDIRECT_URI) }.getOrNull()?.let { token = it }

    private suspend fun exchange(vararg form: Pair<String, String>): Token? {
        return runCatching {
            val response = client.submitForm(
                "${AnimeLibParser.API_HOST}/auth/oauth/token",
                parameters { form.forEach { (name, value) -> append(name, value) } },
            )
            basicJson.decodeFromString<Token>(response.bodyAsText())
        }.onFailure { if (it !is ResponseException && it !is SerializationException) throw it }.getOrNull()
    }
}
