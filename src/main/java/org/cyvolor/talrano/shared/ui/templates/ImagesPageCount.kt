package org.cyvolor.talrano.shared.ui.templates

import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to List.size, used as the pager's page count
internal class ImagesPageCount(receiver: Any?) :
    PropertyReference0Impl(receiver, List::class.java, "size", "size()I", 0) {
    override fun get(): Any? {
        // Reads size on each get, so the page count follows the current list.
        return (receiver as List<*>).size
    }
}
