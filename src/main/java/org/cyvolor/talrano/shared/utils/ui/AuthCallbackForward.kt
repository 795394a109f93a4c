/*
 * A suspend action that hands the sign-in callback url to ExternalUriHandler once: launcherActive
 * is switched off first, so a second run forwards nothing.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.cyvolor.talrano.shared.utils.navigation.ExternalUriHandler

internal class AuthCallbackForward(
    private val url: String,
    private val launcherActive: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (launcherActive.value) {
            launcherActive.value = false
            ExternalUriHandler.onNewUri(url)
        }
    }
}
