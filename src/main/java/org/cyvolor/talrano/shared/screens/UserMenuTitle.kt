/*
 * Selector function reading the title StringResource from a BaseDialogState.User.Menu state, with
 * no other logic.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.jetbrains.compose.resources.StringResource

internal object UserMenuTitle : (BaseDialogState.User.Menu) -> StringResource {
    override fun invoke(p1: BaseDialogState.User.Menu): StringResource = p1.title
}
