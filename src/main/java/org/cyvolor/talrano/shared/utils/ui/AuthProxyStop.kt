/*
 * Stops the network auth proxy and turns any failure into the open-link error toast instead of
 * letting it propagate.
 */
package org.cyvolor.talrano.shared.utils.ui

import kotlinx.coroutines.CoroutineScope
import org.cyvolor.talrano.shared.network.client.Network
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error_open_link

internal class AuthProxyStop(
    private val toast: IToast,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Network.stopAuthProxy()
        } catch (_: Exception) {
            // The exception itself is dropped; only the toast reports it.
            toast.onShow(Res.string.text_error_open_link)
        }
    }
}
