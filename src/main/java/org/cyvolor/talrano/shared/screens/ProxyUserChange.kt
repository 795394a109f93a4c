/*
 * A String callback that forwards each received value unchanged to updateProxyUser on the
 * ProxySettingsState it holds.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class ProxyUserChange(private val receiver: ProxySettingsState) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.updateProxyUser(p1)
    }
}
