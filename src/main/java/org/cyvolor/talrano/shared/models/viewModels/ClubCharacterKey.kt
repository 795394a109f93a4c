/*
 * Returns a character item's id as its key, so equal ids give equal keys.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

object ClubCharacterKey : (BasicContent) -> String {
    override fun invoke(clubContent: BasicContent) = clubContent.id
}
