package org.cyvolor.talrano.shared.utils.ui

/**
 * Platform-specific authentication launcher.
 */
internal interface AuthLauncher {
    /**
     * Checks if an auth launcher is available on the current platform.
     *
     * @return Whether this launcher can be used
     */
    val isAvailable: Boolean

    /**
     * Whether an authorization flow is already in progress, so callers can avoid launching a
     * second one.
     */
    val isLaunching: Boolean

    /**
     * Whether this platform expects auth inside an embedded WebView instead of using `CustomTabs`/system browser.
     */
    val usesWebView: Boolean

    /**
     * Launches the OAuth2 authorization flow.
     *
     * This should open the authorization URL in a browser window.
     */
    fun launch()
}
