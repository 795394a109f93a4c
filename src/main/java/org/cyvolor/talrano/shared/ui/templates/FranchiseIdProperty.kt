/*
 * Supplies a property reference to Franchise.id; its get casts the receiver to Franchise, so any
 * other receiver throws ClassCastException.
 */
package org.cyvolor.talrano.shared.ui.templates

import kotlin.jvm.internal.PropertyReference1Impl

import org.cyvolor.talrano.shared.models.ui.Franchise

internal object FranchiseIdProperty : PropertyReference1Impl(Franchise::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Franchise).id
    }
}
