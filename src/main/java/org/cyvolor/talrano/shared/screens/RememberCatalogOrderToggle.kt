/*
 * A Boolean callback that forwards each received flag to toggleRememberLastCatalogOrder on the
 * Preferences instance it holds.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.data.preferences.Preferences

internal class RememberCatalogOrderToggle(private val receiver: Preferences) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.toggleRememberLastCatalogOrder(p1)
    }
}
