/*
 * Turns a lazy list index into a content type by applying the given function to that Related item.
 */
package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.models.ui.Related

internal class RelatedItemContentType(
    private val contentType: (Related) -> Any?,
    private val items: List<Related>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
