/*
 * A no-argument callback that forwards every invocation to addPeer on its ProxySettingsState
 * receiver.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class AddYggdrasilPeer(private val receiver: ProxySettingsState) :
    () -> Unit {
    override fun invoke() {
        receiver.addPeer()
    }
}
