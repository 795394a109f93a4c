/*
 * A function object that ignores its argument and always returns null.
 */
package org.cyvolor.talrano.shared.ui.templates

internal object ProfilesFullNoKey : (Any?) -> Nothing? { override fun invoke(p1: Any?): Nothing? = null }
