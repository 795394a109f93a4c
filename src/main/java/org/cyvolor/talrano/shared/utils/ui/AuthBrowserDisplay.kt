/*
 * Suspend function object that runs displayBrowser with the shared Compose state holders, either
 * directly or, when a proxy port is given, inside the block passed to AuthWebViewProxy.withProxy.
 */
package org.cyvolor.talrano.shared.utils.ui

import android.content.Context
import android.webkit.WebView

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class AuthBrowserDisplay(
    private val proxyPort: Int?,
    private val context: Context,
    private val hasContent: MutableState<Boolean>,
    private val progress: MutableIntState,
    private val ready: MutableState<Boolean>,
    private val browser: MutableState<WebView?>,
    private val canGoBack: MutableState<Boolean>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null port means no proxy; both paths pass the same five state holders.
        if (proxyPort == null) {
            displayBrowser(hasContent, progress, ready, browser, canGoBack)
        } else {
            AuthWebViewProxy.withProxy(context, proxyPort) {
                displayBrowser(hasContent, progress, ready, browser, canGoBack)
            }
        }
    }
}
