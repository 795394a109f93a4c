/*
 * A Boolean callback that forwards each received flag unchanged to toggleYggdrasil on the
 * ProxySettingsState it holds.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class YggdrasilToggle(private val receiver: ProxySettingsState) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.toggleYggdrasil(p1)
    }
}
