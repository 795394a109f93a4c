package org.cyvolor.talrano.shared.ui.templates

// Default content type: every item has none
object ChronologyNoContentType : Function1<Any?, Any?> {
    /**
     * Returns null for every item, so all rows share one default content type.
     */
    override fun invoke(p1: Any?) = null
}
