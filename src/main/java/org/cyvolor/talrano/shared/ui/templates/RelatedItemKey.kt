/*
 * Turns a lazy list index into a key by applying the given function to that Related item.
 */
package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.models.ui.Related

internal class RelatedItemKey(
    private val key: (Related) -> Any,
    private val items: List<Related>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
