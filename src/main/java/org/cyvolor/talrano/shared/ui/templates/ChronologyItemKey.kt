/*
 * Turns a lazy-list index into an item key by passing items[index] to key.
 */
package org.cyvolor.talrano.shared.ui.templates

class ChronologyItemKey(
    private val key: Function1<Any?, Any>,
    private val items: List<*>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
