package org.cyvolor.talrano.shared.network.client

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.ProxyBuilder
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.util.encodeBase64
import kotlinx.serialization.Serializable
import yggdrasil.Router

/**
 * The HTTP proxy from the network settings; the credentials are optional.
 */
@Serializable
data class ProxyConfig(
    val host: String,
    val port: Int,
    val username: String = "",
    val password: String = "",
) {
    /**
     * The Proxy-Authorization value, null without a user name.
     */
    val authorization get() = "Basic ${"$username:$password".encodeBase64()}".takeIf { username.isNotEmpty() }
}

/**
 * The Yggdrasil settings; [router] is the running node whose local proxy carries the traffic.
 */
class YggdrasilConfig(val enabled: Boolean, val peers: List<String>, val router: Router?) {
    /**
     * The proxy the traffic takes: the router's when it runs, else [proxyConfig].
     */
    fun route(proxyConfig: ProxyConfig?) = router?.let { ProxyConfig("127.0.0.1", it.proxyPort) } ?: proxyConfig
}

/**
 * A CIO client whose traffic goes through the Yggdrasil router when it runs, else through
 * [proxyConfig]. It does not install [BaseUrlResolverPlugin], which builds its probe client here.
 */
fun createHttpClient(
    proxyConfig: ProxyConfig?,
    yggdrasilConfig: YggdrasilConfig,
    block: HttpClientConfig<*>.() -> Unit = {},
) = HttpClient(CIO) {
    // A running Yggdrasil router takes precedence over the proxy from the settings.
    val proxy = yggdrasilConfig.route(proxyConfig)
    engine {
        // A null proxy means direct connections. The builder gets host and port only, so the
        // credentials travel as a header.
        this.proxy = proxy?.let { ProxyBuilder.http(URLBuilder(host = it.host, port = it.port).build()) }
    }
    // Username "u" with password "p" gives "Basic dTpw"; the header goes on every request.
    proxy?.authorization?.let { defaultRequest { header(HttpHeaders.ProxyAuthorization, it) } }
    // The caller's block runs last, so it can override anything set above.
    block()
}
