/*
 * Function object that returns a History entry's id as its string key.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.History

internal object HistoryEntryKey : (History) -> String {
    override fun invoke(p1: History): String {
        return p1.id
    }
}
