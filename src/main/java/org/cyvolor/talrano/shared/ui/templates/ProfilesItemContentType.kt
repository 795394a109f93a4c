/*
 * Turns a lazy list index into a content type by applying the given function to the item at that
 * index.
 */
package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

internal class ProfilesItemContentType(
    private val contentType: (BasicContent) -> Any?,
    private val items: List<BasicContent>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
