/*
 * Returns contentType applied to the item at the given index of items, and the result may be null.
 */
package org.cyvolor.talrano.shared.screens

class RateListTypeAt(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = contentType.invoke(items[p1])
}
