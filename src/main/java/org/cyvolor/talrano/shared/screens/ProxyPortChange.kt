/*
 * A String callback that forwards the port as raw text to updatePort, without parsing it here.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class ProxyPortChange(private val receiver: ProxySettingsState) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.updatePort(p1)
    }
}
