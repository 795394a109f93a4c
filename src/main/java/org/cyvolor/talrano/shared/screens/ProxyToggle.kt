/*
 * A Boolean callback that passes each received flag unchanged to toggleProxy on its
 * ProxySettingsState receiver.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class ProxyToggle(private val receiver: ProxySettingsState) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.toggleProxy(p1)
    }
}
