/*
 * A Boolean callback that passes each received flag unchanged to toggleUserMode on its
 * ProxySettingsState receiver.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class UserUrlListToggle(private val receiver: ProxySettingsState) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.toggleUserMode(p1)
    }
}
