/*
 * Returns a history entry's string id as its key, via get or invocation.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.History

internal object HistoryKey : (History) -> String {
    fun get(history: History) = history.id

    override fun invoke(history: History): String = get(history)
}
