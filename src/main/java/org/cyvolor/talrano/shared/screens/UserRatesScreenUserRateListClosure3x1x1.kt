package org.cyvolor.talrano.shared.screens

import kotlin.jvm.internal.PropertyReference1Impl
import org.cyvolor.talrano.shared.models.ui.UserRate

/**
 * Property reference to UserRate.id, used as the item key so each grid cell keeps its state when
 * the list reorders.
 */
internal object UserRatesScreenUserRateListClosure3x1x1 : PropertyReference1Impl(UserRate::class.java, "id", "getId()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRate).id
}
