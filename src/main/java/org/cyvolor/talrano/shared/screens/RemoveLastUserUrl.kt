/*
 * A no-argument callback that calls removeLastUrl on its ProxySettingsState receiver each time it
 * runs.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState

internal class RemoveLastUserUrl(private val receiver: ProxySettingsState) :
    () -> Unit {
    override fun invoke() {
        receiver.removeLastUrl()
    }
}
