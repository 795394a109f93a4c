/*
 * A no-argument callback that calls addUrl on the ProxySettingsState it was built with, each time
 * it runs.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class AddUserUrl(private val receiver: ProxySettingsState) :
    () -> Unit {
    override fun invoke() {
        receiver.addUrl()
    }
}
