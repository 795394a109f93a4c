/*
 * A key function that returns null for every item, whatever its value.
 */
package org.cyvolor.talrano.shared.ui.templates

internal object ListPreferenceNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
