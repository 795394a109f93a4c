/*
 * Mutable holder of replaceable callbacks that supply a base URL, a mirror list and a flag, plus
 * an optional String listener.
 */
package org.cyvolor.talrano.shared.network.client

class BaseUrlResolverConfig {
    /**
     * Null until assigned, so callers must invoke it with a safe call.
     */
    var onNewUrl: ((String) -> Unit)? = null

    /**
     * Провайдер актуального базового URL.
     */
    var baseUrlProvider: suspend () -> String = { "" }

    var mirrorsProvider: suspend () -> List<String> = { emptyList() }

    var isYggdrasil: () -> Boolean = { false }
}
