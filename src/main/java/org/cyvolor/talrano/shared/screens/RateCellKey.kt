/*
 * Returns the id of the item cast to UserRate; other types fail the cast.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.UserRate

internal object RateCellKey : (Any?) -> Any {
    override fun invoke(receiver: Any?): Any = (receiver as UserRate).id
}
