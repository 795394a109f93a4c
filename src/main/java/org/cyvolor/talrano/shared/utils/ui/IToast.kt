/*
 * Declares two onShow overloads: one for raw text and one for a Compose StringResource.
 */
package org.cyvolor.talrano.shared.utils.ui

import org.jetbrains.compose.resources.StringResource

interface IToast {
    fun onShow(text: String)
    fun onShow(resource: StringResource)
}
