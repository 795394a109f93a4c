/*
 * Chrome client that copies the WebView's loading progress into a shared Compose int state.
 */
package org.cyvolor.talrano.shared.utils.ui

import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class AuthWebChromeClient internal constructor(
    private val browser: MutableState<WebView?>,
    private val failed: MutableState<Boolean>,
    private val progress: MutableIntState
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Drops updates from a WebView that is no longer the current browser, or that arrive after
        // a failure.
        if (browser.value != view || failed.value) return
        progress.intValue = newProgress
    }
}
