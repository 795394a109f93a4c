/*
 * Wraps an IToast as a suspending function of StringResource; each call forwards the resource to
 * onShow.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.IToast
import org.jetbrains.compose.resources.StringResource

internal class DialogDeleteErrorToast(
    private val receiver: IToast
) : suspend (StringResource) -> Unit {
    override suspend fun invoke(resource: StringResource) = receiver.onShow(resource)
}
