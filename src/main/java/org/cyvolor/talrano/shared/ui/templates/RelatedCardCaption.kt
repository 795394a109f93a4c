/*
 * Uppercases a caption string when invoked as a function.
 */
package org.cyvolor.talrano.shared.ui.templates

internal object RelatedCardCaption : (String) -> String {
    override fun invoke(value: String): String = value.uppercase()
}
