/*
 * Looks up the Content at an index with getOrNull, so an index out of range gives null instead of
 * throwing.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.Content

internal class CalendarScheduleItem(
    private val list: List<Content?>,
) : (Int) -> Content? {
    override fun invoke(index: Int) =
        list.getOrNull(index)
}
