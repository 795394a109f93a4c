/*
 * Supplies a property reference to Related.id; its get casts the receiver to Related, so any other
 * receiver throws ClassCastException.
 */
package org.cyvolor.talrano.shared.ui.templates

import kotlin.jvm.internal.PropertyReference1Impl

import org.cyvolor.talrano.shared.models.ui.Related

internal object RelatedTabIdProperty : PropertyReference1Impl(Related::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Related).id
    }
}
