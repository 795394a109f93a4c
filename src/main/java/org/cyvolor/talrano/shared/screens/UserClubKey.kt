/*
 * Function object returning a BasicContent's id as its string key.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

internal object UserClubKey : (BasicContent) -> String {
    override fun invoke(p1: BasicContent): String {
        return p1.id
    }
}
