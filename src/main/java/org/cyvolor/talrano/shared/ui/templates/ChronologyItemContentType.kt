/*
 * Turns a lazy-list index into a content type by passing items[index] to contentType.
 */
package org.cyvolor.talrano.shared.ui.templates

class ChronologyItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
