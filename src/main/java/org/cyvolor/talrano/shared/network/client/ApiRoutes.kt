package org.cyvolor.talrano.shared.network.client

import io.ktor.http.URLBuilder
import org.cyvolor.talrano.shared.di.appConfig
import org.cyvolor.talrano.shared.di.preferences

/**
 * Addresses of the catalogue site.
 */
object ApiRoutes {
    /**
     * The site and its mirrors: the base URLs while the user's own list is off.
     */
    private val siteUrls = listOf("https://catalogue.example", "https://mirror.catalogue.example")

    /**
     * The REST root; requests take the working base's protocol, host and port.
     */
    val apiUrl = "${siteUrls.first()}/api/"

    val graphqlUrl = "${apiUrl}graphql"

    /**
     * Root of the site as last resolved, without a trailing path; relative links are joined to it.
     */
    var workingBaseUrl: String = siteUrls.first()

    /**
     * The base URLs to probe, the first one first: the user's list when that setting is on.
     */
    fun baseUrls() = preferences.userUrlList.value.takeIf { preferences.useUserUrlList.value && it.isNotEmpty() } ?: siteUrls

    /**
     * The sign-in page; it returns to the app's redirect URI with a code.
     */
    val authUri
        get() = URLBuilder("$workingBaseUrl/oauth/authorize").apply {
            parameters.append("client_id", appConfig.clientId)
            parameters.append("redirect_uri", appConfig.redirectUri)
            parameters.append("response_type", "code")
        }.buildString()
}
