/*
 * Tracks an auth page in a WebView: it intercepts the callback URL and reports it once, mirrors
 * load progress, back history and first paint into shared Compose state, and routes main-frame
 * errors or a lost render process to fail. Most handlers first check that the view is still the
 * current browser and that nothing has failed or completed.
 */
package org.cyvolor.talrano.shared.utils.ui

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class AuthWebViewClient internal constructor(
    private val browser: MutableState<WebView?>,
    private val failed: MutableState<Boolean>,
    private val callback: State<(String) -> Unit>,
    private val progress: MutableIntState,
    private val canGoBack: MutableState<Boolean>,
    private val hasContent: MutableState<Boolean>,
    private val error: State<() -> Unit>
) : WebViewClient() {
    // Set once the auth callback URL has been intercepted; later events are ignored.
    private var completed = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning true cancels the load, so stale views and finished flows navigate nowhere.
        if (browser.value != view || failed.value || completed) return true
        val result = request.url.toString()
        if (isAuthCallback(result)) {
            completed = true
            callback.value(result)
            return true
        }
        val scheme = request.url.scheme
        // Loads continue only for http and https; any other scheme, or a null one, is blocked.
        return scheme != "http" && scheme != "https"
    }

    override fun onPageStarted(view: WebView, startedUrl: String?, favicon: Bitmap?) {
        if (browser.value != view || failed.value || completed) return
        progress.intValue = 0
    }

    override fun onPageFinished(view: WebView, finishedUrl: String?) {
        if (browser.value != view || failed.value || completed) return
        progress.intValue = 100
        canGoBack.value = view.canGoBack()
        // Content is marked shown only after the first finished page has actually been drawn, via
        // the visual-state callback.
        if (!hasContent.value) {
            view.postVisualStateCallback(
                0,
                object : WebView.VisualStateCallback() {
                    override fun onComplete(requestId: Long) {
                        // Rechecked because the view may have been replaced, or the flow may have
                        // failed, before the draw completed.
                        if (browser.value != view || failed.value || completed) return
                        hasContent.value = true
                        view.requestFocus()
                    }
                }
            )
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, webError: WebResourceError) {
        // Subresource errors are ignored; only main-frame failures end the flow.
        if (!request.isForMainFrame || browser.value != view || completed) return
        fail(failed, error)
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        if (browser.value == view) {
            releaseBrowser(browser, canGoBack, view)
            fail(failed, error)
        }
        // Returning true tells the system the loss was handled, so the app process is not killed.
        return true
    }
}
