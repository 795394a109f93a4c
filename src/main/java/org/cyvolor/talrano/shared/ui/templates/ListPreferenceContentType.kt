/*
 * Wraps a per-item content-type function so callers can look up an item's content type by its
 * index in a fixed list.
 */
package org.cyvolor.talrano.shared.ui.templates

internal class ListPreferenceContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
