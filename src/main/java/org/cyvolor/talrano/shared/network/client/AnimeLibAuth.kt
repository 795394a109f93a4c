package org.cyvolor.talrano.shared.network.client

import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.parameters
import org.cyvolor.talrano.shared.models.data.Token
import org.cyvolor.talrano.shared.network.parser.AnimeLibParser
import org.cyvolor.talrano.shared.utils.basicJson

/**
 * The AnimeLib session, kept apart from the catalogue site's. Its parser's client sends [token].
 */
object AnimeLibAuth {
    /**
     * Null when signed out of AnimeLib.
     */
    var token: Token? = null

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
        token = runCatching {
            val response = client.submitForm(
                "${AnimeLibParser.API_HOST}/auth/oauth/token",
                parameters {
                    append("grant_type", "refresh_token")
                    append("refresh_token", refresh)
                },
            )
            basicJson.decodeFromString<Token>(response.bodyAsText())
        }.getOrNull()
    }
}
