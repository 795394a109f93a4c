/*
 * Points every request of a Ktor client at one working base URL, picked once and shared by all
 * requests. The first send resolves it under a mutex: the base URL as is when isYggdrasil() is
 * true, otherwise whichever of the base URL or its mirrors answers first. The request's protocol,
 * host and port are then rewritten to that URL. A failure that is neither a response error nor a
 * cancellation clears it, so the next send resolves again.
 */
package org.cyvolor.talrano.shared.network.client

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.get
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

val BaseUrlResolverPlugin = createClientPlugin(
    name = "BaseUrlResolverPlugin",
    createConfiguration = ::BaseUrlResolverConfig
) {
    val baseUrlProvider = pluginConfig.baseUrlProvider
    val mirrorsProvider = pluginConfig.mirrorsProvider
    val onNewUrl = pluginConfig.onNewUrl
    val isYggdrasil = pluginConfig.isYggdrasil

    val mutex = Mutex()
    // Shared by every request of this client; read without the lock, written under it and in the
    // catch block.
    var workingUrl: String? = null

    on(Send) { request ->
        if (workingUrl == null) {
            mutex.withLock {
                // Checked again so that senders which waited on the lock reuse the URL just
                // resolved.
                if (workingUrl == null) {
                    workingUrl = if (isYggdrasil()) {
                        baseUrlProvider()
                    } else {
                        resolveUrl(baseUrlProvider(), mirrorsProvider())
                    }
                    workingUrl?.let { onNewUrl?.invoke(it) }
                }
            }
        }

        workingUrl?.let {
            val url = Url(it)
            // Path and query are kept; only the scheme, host and port of the request come from the
            // working URL.
            request.url {
                protocol = url.protocol
                host = url.host
                port = url.port
            }
        }
        request.headers.remove(HttpHeaders.Host)

        try {
            proceed(request)
        } catch (e: Throwable) {
            // Network-level failures force the working URL to be resolved again on the next request
            if (e !is ResponseException && e !is CancellationException) {
                workingUrl = null
            }
            throw e
        }
    }
}

// Probes the base URL and all mirrors concurrently and returns the first one that answers
private suspend fun resolveUrl(baseUrl: String, mirrors: List<String>) = coroutineScope {
    val allMirrors = listOf(baseUrl) + mirrors

    val tempClient = createHttpClient(
        proxyConfig = Network.proxyConfig,
        yggdrasilConfig = YggdrasilConfig(false, emptyList(), null),
    ) {
        // Any status, redirects included, counts as an answer, because only reachability matters
        // here.
        expectSuccess = false
        followRedirects = false

        install(HttpTimeout) {
            requestTimeoutMillis = 3000
            connectTimeoutMillis = 3000
            socketTimeoutMillis = 3000
        }
    }

    tempClient.use { client ->
        val deferred = CompletableDeferred<String>()

        val probes = allMirrors.map { mirror ->
            launch {
                try {
                    client.get(mirror)
                    // The first probe to finish wins; later completions leave the deferred
                    // unchanged.
                    deferred.complete(mirror)
                } catch (_: Exception) {
                }
            }
        }
        launch {
            // If all probes end without an answer, this fails the deferred so the await does not
            // hang.
            probes.joinAll()
            deferred.completeExceptionally(IOException("No base URL answers"))
        }

        // Takes the first mirror whose request completed, whatever its status, then cancels the
        // remaining probes. If every probe throws, the await throws and the request fails.
        deferred.await().also { coroutineContext.cancelChildren() }
    }
}
