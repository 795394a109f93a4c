/*
 * Supplies a property reference to Content.id; its get casts the receiver to Content, so any other
 * receiver throws ClassCastException.
 */
package org.cyvolor.talrano.shared.ui.templates

import kotlin.jvm.internal.PropertyReference1Impl

import org.cyvolor.talrano.shared.models.ui.list.Content

internal object ChronologyIdProperty : PropertyReference1Impl(Content::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Content).id
    }
}
