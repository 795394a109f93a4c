/*
 * Provides the login launcher for the UI. When a web view is preferred, launching sets a state
 * flag that fades in a fullscreen dialog; otherwise the auth URI is opened through the UriHandler.
 * Once the dialog has fully appeared, an effect starts the auth proxy under a mutex, shows the
 * embedded page with the proxy port, and keeps the proxy open until the effect is cancelled.
 * Closing clears the flag, but the dialog stays composed until its fade-out ends, and only then is
 * the proxy stopped. A separate function matches incoming URLs against the configured redirect
 * URI.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import java.util.concurrent.CancellationException

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.cyvolor.talrano.shared.di.appConfig
import org.cyvolor.talrano.shared.network.client.ApiRoutes
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.fullscreenDialogProperties
import org.cyvolor.talrano.shared.utils.rememberToastState
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error_open_link
import talrano.composeapp.generated.resources.text_login

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun rememberAuthLauncher(uriHandler: UriHandler): AuthLauncher {
    // Serializes proxy sessions: a new dialog's proxy start waits until the previous session's
    // stop, run in its finally block, has released the lock.
    val mutex = remember { Mutex() }
    val scope = rememberCoroutineScope()
    val toast = rememberToastState()
    val isWebView = preferAuthWebView()

    // Kept as a State object, not only a delegated var, so the callback and error coroutines below
    // receive the state itself rather than a snapshot of its value.
    val launchingState = remember { mutableStateOf(false) }
    var launching by launchingState
    var dialogReady by remember { mutableStateOf(false) }
    var proxyPort by remember { mutableStateOf<Int?>(null) }
    // Drives the fade; targetState follows launching, and currentState lags behind it until the
    // transition settles.
    val dialogVisibilityState = remember { MutableTransitionState(false) }

    LaunchedEffect(launching) {
        dialogVisibilityState.targetState = launching
    }

    // True while shown, requested or still animating, so the dialog and the proxy effect outlive
    // launching=false until the exit fade ends. For example, right after dismissal target is false
    // but current is still true, so the dialog stays visible; once the fade ends and current is
    // false and idle, all three terms are false.
    val dialogVisible =
        dialogVisibilityState.currentState ||
            dialogVisibilityState.targetState ||
            !dialogVisibilityState.isIdle

    // Keyed on dialogVisible, so this effect is cancelled only after the dialog has fully faded
    // out, which is what ends awaitCancellation below.
    LaunchedEffect(dialogVisible) {
        if (dialogVisible) {
            // Wait until the dialog has finished appearing
            snapshotFlow { dialogVisibilityState.isIdle && dialogVisibilityState.currentState }
                .first(AuthDialogShown())

            mutex.withLock {
                dialogReady = false
                try {
                    proxyPort = Network.startAuthProxy()
                    dialogReady = true
                    // Suspends for the dialog's lifetime, so the proxy stays up until this effect
                    // is cancelled.
                    awaitCancellation()
                } catch (exception: CancellationException) {
                    throw exception
                } catch (e: Exception) {
                    // Any other failure, such as the proxy failing to start, closes the dialog and
                    // shows the open-link error.
                    launching = false
                    toast.onShow(Res.string.text_error_open_link)
                } finally {
                    // Hides the web view before the proxy stops; the stop runs under
                    // NonCancellable so it finishes even though the effect is being cancelled, and
                    // it runs while the mutex is still held.
                    dialogReady = false
                    withContext(NonCancellable, AuthProxyStop(toast))
                }
            }
        }
    }

    if (dialogVisible) {
        // A dismiss request only clears launching; the dialog leaves the composition once the
        // fade-out completes.
        Dialog(
            onDismissRequest = { launching = false },
            properties = fullscreenDialogProperties
        ) {
            AnimatedVisibility(
                visibleState = dialogVisibilityState,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(animationSpec = tween(200)),
                exit = fadeOut(animationSpec = tween(180))
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surface)
                        .safeDrawingPadding()
                        .imePadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 64.dp)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(Res.string.text_login),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        TextButton(
                            onClick = { launching = false },
                            content = ComposableSingletonsAuthLoginKt.dismissText
                        )
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The web view is created only once the proxy port is set; until then the
                        // loading indicator is shown.
                        if (dialogReady) {
                            // Callback and error handling are launched as coroutines in the
                            // remembered composition scope.
                            AuthWebView(
                                url = ApiRoutes.authUri,
                                proxyPort = proxyPort,
                                onCallback = { url ->
                                    scope.launch(block = AuthCallbackForward(url, launchingState))
                                },
                                onError = {
                                    scope.launch(block = AuthErrorToast(toast, launchingState))
                                },
                            )
                        } else {
                            LoadingIndicator()
                        }
                    }
                }
            }
        }
    }

    return object : AuthLauncher {
        override val usesWebView: Boolean = isWebView
        /**
         * Evaluated when this object is built, and a new object is built on each recomposition.
         */
        override val isAvailable: Boolean = isAuthLoginAvailable()

        /**
         * Stays true through the exit fade, not only while the flag is set.
         */
        override val isLaunching: Boolean
            get() = launching || dialogVisible

        override fun launch() {
            // Ignored while a session is open or still fading out, so a second proxy is not
            // started before the first has stopped.
            if (isAvailable && !launching && !dialogVisible) {
                if (isWebView) {
                    launching = true
                    return
                }
                // Without the web view, the login page opens externally and no dialog or proxy is
                // involved.
                uriHandler.openUri(ApiRoutes.authUri)
            }
        }
    }
}

fun isAuthCallback(url: String) =
    url.substringBefore('?').substringBefore('#') ==
        appConfig.redirectUri.substringBefore('?').substringBefore('#')
