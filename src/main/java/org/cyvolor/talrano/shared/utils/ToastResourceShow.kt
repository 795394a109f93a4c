/*
 * Suspend function object that, when invoked with a coroutine scope, looks up a string resource
 * and shows it as a toast. The scope argument is ignored, and the lookup suspends because
 * getString is a suspend call.
 */
package org.cyvolor.talrano.shared.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.cyvolor.talrano.shared.utils.extensions.showToast
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

internal class ToastResourceShow(
    private val context: Context,
    private val resource: StringResource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.showToast(message = getString(resource))
    }
}
