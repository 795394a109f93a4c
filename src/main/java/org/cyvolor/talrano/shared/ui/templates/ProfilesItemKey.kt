/*
 * Turns a lazy list index into a key by applying the given function to that item.
 */
package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

internal class ProfilesItemKey(
    private val key: (BasicContent) -> Any,
    private val items: List<BasicContent>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
