/*
 * Reports a failed link launch with an error toast, gated by a shared launcher flag that the
 * caller sets beforehand.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error_open_link

internal class AuthErrorToast(
    private val toast: IToast,
    private val launcherActive: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (launcherActive.value) {
            // Cleared before the toast so a second call stays silent.
            launcherActive.value = false
            toast.onShow(Res.string.text_error_open_link)
        }
    }
}
