/*
 * A no-argument callback that forwards every invocation to removeLastPeer on the
 * ProxySettingsState it was built with.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class RemoveLastYggdrasilPeer(private val receiver: ProxySettingsState) :
    () -> Unit {
    override fun invoke() {
        receiver.removeLastPeer()
    }
}
