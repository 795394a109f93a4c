package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

/**
 * Forwards each proxy password text change unmodified to ProxySettingsState.updateProxyPassword on
 * every invocation.
 */
internal class SettingsScreenProxySettingsClosure1x1x1x4x1x3x1(private val receiver: ProxySettingsState) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.updateProxyPassword(p1)
    }
}
