/*
 * A String callback that hands each received value straight to updateProxyPassword on its
 * ProxySettingsState receiver.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class ProxyPasswordChange(private val receiver: ProxySettingsState) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.updateProxyPassword(p1)
    }
}
