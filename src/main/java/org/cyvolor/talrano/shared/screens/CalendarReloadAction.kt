/*
 * When called, it asks the captured CalendarViewModel to reload.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.CalendarViewModel

internal class CalendarReloadAction(
    private val receiver: CalendarViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.reload()
    }
}
