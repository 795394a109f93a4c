/*
 * Gives a suspend callback that resolves each ResourceText to a string, then shows it through the
 * toast.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.ui.IToast

internal fun ClubJoinToast(toast: IToast): suspend (ResourceText) -> Unit = { text ->
    toast.onShow(text.asString())
}
