/*
 * Always returns null, so every cell shares one content type.
 */
package org.cyvolor.talrano.shared.screens

object RateCellType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
