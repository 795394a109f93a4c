/*
 * Maps a BasicContent to its id string, called through get or as a function.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

internal object CalendarUpdateKey : (BasicContent) -> String {
    operator fun get(it: BasicContent) = it.id

    override fun invoke(p1: BasicContent): String = get(p1)

}
