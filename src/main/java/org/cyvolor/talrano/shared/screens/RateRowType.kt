/*
 * Always returns null, so every row shares one content type.
 */
package org.cyvolor.talrano.shared.screens

object RateRowType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
