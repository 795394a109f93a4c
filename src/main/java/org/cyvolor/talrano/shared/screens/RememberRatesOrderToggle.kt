/*
 * A Boolean callback that passes each received flag to toggleRememberLastRatesOrder on the
 * Preferences instance it holds.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.data.preferences.Preferences

internal class RememberRatesOrderToggle(private val receiver: Preferences) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.toggleRememberLastRatesOrder(p1)
    }
}
