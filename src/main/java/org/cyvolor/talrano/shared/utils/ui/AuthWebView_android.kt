/*
 * Hosts a login page in an Android WebView inside Compose and reports the outcome through
 * callbacks. preferAuthWebView decides whether this in-app browser should be used. AuthWebView
 * starts a session in a LaunchedEffect and hands it a set of shared MutableStates (sessionReady,
 * webViewState, canGoBack, progress, hasLoadedPage). The WebView clients, the session and the
 * composable all read and write these same states. displayBrowser resets page state, raises
 * sessionReady, and releases the WebView when it is cancelled. releaseBrowser tears down only the
 * view currently held in webViewState, and fail latches loadFailed so that onError fires only
 * once.
 */
package org.cyvolor.talrano.shared.utils.ui

import android.app.UiModeManager
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.awaitCancellation
import org.cyvolor.talrano.shared.network.client.Network

@Composable
fun preferAuthWebView(): Boolean {
    // When this flag is set, the result is true without consulting the device; otherwise the
    // device check below is cached per context.
    if (Network.isYggdrasilEnabled()) return true
    val context = LocalContext.current
    return remember(context) {
        // True on a television UI mode or when the leanback feature is present; a null
        // UiModeManager makes the first comparison false.
        context.getSystemService(UiModeManager::class.java)?.currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION ||
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun AuthWebView(
    url: String,
    proxyPort: Int?,
    onCallback: (String) -> Unit,
    onError: () -> Unit,
) {
    val context = LocalContext.current
    // The WebView clients and the session effect outlive a single recomposition, so they read
    // these State holders and always call the caller's latest lambdas without rebuilding the
    // WebView.
    val currentOnCallback = rememberUpdatedState(onCallback)
    val currentOnError = rememberUpdatedState(onError)
    val sessionReady = remember { mutableStateOf(false) }
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    val canGoBack = remember { mutableStateOf(false) }
    val loadFailed = remember { mutableStateOf(false) }
    val hasLoadedPage = remember { mutableStateOf(false) }
    val progress = remember { mutableIntStateOf(0) }
    val backgroundColor = MaterialTheme.colorScheme.surface
    // Keeps the WebView invisible until its first page has loaded, then fades it in over 180 ms.
    val webViewAlpha by animateFloatAsState(
        targetValue = if (hasLoadedPage.value) 1f else 0f,
        animationSpec = tween(durationMillis = 180)
    )

    // A new context or proxy port restarts the session; sessionReady is cleared first so the
    // loading indicator shows until the new session raises it again.
    LaunchedEffect(context, proxyPort) {
        sessionReady.value = false
        try {
            AuthWebViewSession.withSession(
                context,
                AuthBrowserDisplay(
                    proxyPort,
                    context,
                    hasLoadedPage,
                    progress,
                    sessionReady,
                    webViewState,
                    canGoBack,
                ),
            )
        } catch (throwable: Throwable) {
            // Cancellation is rethrown, so leaving composition or changing a key ends the effect
            // without being reported as a login error.
            if (throwable is CancellationException) throw throwable
            // Other Errors still propagate; LinkageError, such as UnsatisfiedLinkError, is handled
            // like an ordinary exception.
            if (throwable !is Exception && throwable !is LinkageError) throw throwable
            fail(loadFailed, currentOnError)
        }
    }

    // Back moves through the WebView's own history only while there is history and no failure;
    // otherwise the press falls through to outer handlers.
    BackHandler(enabled = canGoBack.value && !loadFailed.value) {
        webViewState.value?.goBack()
    }

    // Returning here removes the AndroidView from composition, which triggers its onRelease.
    if (!sessionReady.value || loadFailed.value) {
        LoadingIndicator()
        return
    }

    Box(modifier = Modifier.fillMaxSize().background(backgroundColor), contentAlignment = Alignment.Center) {
        AndroidView(
            modifier = Modifier.fillMaxSize().graphicsLayer { alpha = webViewAlpha },
            factory = { ctx ->
                try {
                    WebView(ctx).apply {
                        // Published before any setup so that the catch block below can release a
                        // partially configured view.
                        webViewState.value = this
                        setBackgroundColor(backgroundColor.toArgb())
                        // Together with LOAD_NO_CACHE, this makes each login start without cached
                        // page content.
                        clearCache(true)
                        CookieManager.getInstance()
                            .setAcceptThirdPartyCookies(this, true)
                        isFocusable = true
                        isFocusableInTouchMode = true

                        settings.apply {
                            setAllowContentAccess(false)
                            setAllowFileAccess(false)
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            cacheMode = WebSettings.LOAD_NO_CACHE
                        }

                        webChromeClient = AuthWebChromeClient(
                            webViewState,
                            loadFailed,
                            progress,
                        )

                        webViewClient = AuthWebViewClient(
                            webViewState,
                            loadFailed,
                            currentOnCallback,
                            progress,
                            canGoBack,
                            hasLoadedPage,
                            currentOnError,
                        )

                        loadUrl(url)
                    }
                } catch (throwable: Throwable) {
                    // The failure is posted to the main executor instead of being reported during
                    // view creation, and an empty FrameLayout is returned because the factory must
                    // still produce a View.
                    if (throwable !is Exception && throwable !is LinkageError) throw throwable
                    webViewState.value?.let { releaseBrowser(webViewState, canGoBack, it) }
                    ContextCompat.getMainExecutor(ctx).execute {
                        fail(loadFailed, currentOnError)
                    }
                    FrameLayout(ctx)
                }
            },
            onRelease = { view ->
                (view as? WebView)?.let { releaseBrowser(webViewState, canGoBack, it) }
            },
        )

        AnimatedVisibility(
            visible = !hasLoadedPage.value,
            enter = fadeIn(),
            exit = fadeOut(animationSpec = tween(durationMillis = 180)),
            content = ComposableSingletonsAuthWebView_androidKt.pageLoadingIndicator
        )

        // The thin bar appears only after the first page load, while loading is in progress; for
        // example, progress 45 draws at 0.45.
        if (hasLoadedPage.value && progress.intValue < 100) {
            LinearProgressIndicator(
                progress = { progress.intValue / 100f },
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)
            )
        }
    }
}

internal fun releaseBrowser(
    webViewState: MutableState<WebView?>,
    canGoBack: MutableState<Boolean>,
    view: WebView,
) {
    // The identity check ignores releases for a view that has already been replaced, and it makes
    // a second release of the same view a no-op because the state is null by then.
    if (webViewState.value !== view) return
    webViewState.value = null
    canGoBack.value = false
    // The view is detached from its parent before destroy.
    val parent = view.parent as? ViewGroup
    parent?.removeView(view)
    view.destroy()
}

// Reports the failure only once.
internal fun fail(loadFailed: MutableState<Boolean>, onError: State<() -> Unit>) {
    // loadFailed is never cleared in this code, so any later failure within the same composition
    // stays silent.
    if (loadFailed.value) return
    loadFailed.value = true
    onError.value()
}

// Shows the browser until the session is cancelled, then releases it.
internal suspend fun displayBrowser(
    hasLoadedPage: MutableState<Boolean>,
    progress: MutableIntState,
    sessionReady: MutableState<Boolean>,
    webViewState: MutableState<WebView?>,
    canGoBack: MutableState<Boolean>,
) {
    // Reset before raising sessionReady so that a new session never shows the previous page's
    // progress.
    hasLoadedPage.value = false
    progress.intValue = 0
    sessionReady.value = true
    try {
        // Suspends until the coroutine is cancelled, which is the only way out, so the finally
        // block runs on every exit.
        awaitCancellation()
    } finally {
        // Lowering sessionReady makes the composable drop its AndroidView, and the held WebView is
        // destroyed here as well.
        sessionReady.value = false
        webViewState.value?.let { releaseBrowser(webViewState, canGoBack, it) }
    }
}

/**
 * Always returns true.
 */
fun isAuthLoginAvailable(): Boolean = true
