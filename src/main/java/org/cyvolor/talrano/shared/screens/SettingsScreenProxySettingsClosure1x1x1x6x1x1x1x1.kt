package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

/**
 * No-argument callback that adds a peer entry through ProxySettingsState.addPeer on each
 * invocation.
 */
internal class SettingsScreenProxySettingsClosure1x1x1x6x1x1x1x1(private val receiver: ProxySettingsState) :
    () -> Unit {
    override fun invoke() {
        receiver.addPeer()
    }
}
