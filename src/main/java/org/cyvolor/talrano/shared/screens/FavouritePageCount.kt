/*
 * Supplies a page count equal to the number of entries of the given enum.
 */
package org.cyvolor.talrano.shared.screens

import kotlin.enums.EnumEntries

class FavouritePageCount(private val entries: EnumEntries<*>) : () -> Int {
    override fun invoke() = entries.size
}
