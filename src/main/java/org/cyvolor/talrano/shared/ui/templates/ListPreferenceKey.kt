/*
 * Wraps a per-item key function so callers can look up an item's key by its index.
 */
package org.cyvolor.talrano.shared.ui.templates

internal class ListPreferenceKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
