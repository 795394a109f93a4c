/*
 * A String callback that passes each received value unchanged to updateHost on the
 * ProxySettingsState it holds.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class ProxyHostChange(private val receiver: ProxySettingsState) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.updateHost(p1)
    }
}
