package org.cyvolor.talrano.shared.network.client

/**
 * Addresses of the catalogue site.
 */
object ApiRoutes {
    /**
     * Root of the site as last resolved, without a trailing path; relative links are joined to it.
     */
    var workingBaseUrl: String = "http://127.0.0.1"
}
