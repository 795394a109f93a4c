/*
 * Returns key applied to the item at the given index of items.
 */
package org.cyvolor.talrano.shared.screens

class RateGridKeyAt(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any = key.invoke(items[p1])
}
