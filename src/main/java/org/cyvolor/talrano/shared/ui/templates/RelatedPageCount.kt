/*
 * Bound property reference that returns the size of its receiver array; a receiver that isn't an
 * array throws ClassCastException.
 */
package org.cyvolor.talrano.shared.ui.templates

import kotlin.jvm.internal.PropertyReference0Impl

internal class RelatedPageCount(receiver: Any) : PropertyReference0Impl(receiver, Array<Any>::class.java, "size", "getSize()I", 0) {
    override fun get(): Any? {
        return (receiver as Array<*>).size
    }
}
