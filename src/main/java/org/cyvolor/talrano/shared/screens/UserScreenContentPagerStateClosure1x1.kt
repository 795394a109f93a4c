package org.cyvolor.talrano.shared.screens

import kotlin.enums.EnumEntries

/**
 * The page count is the number of enum entries, so each entry gets exactly one page.
 */
class UserScreenContentPagerStateClosure1x1(private val entries: EnumEntries<*>) : () -> Int {
    override fun invoke() = entries.size
}
