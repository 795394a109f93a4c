/*
 * Returns an image item's id as its key, so equal ids give equal keys.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

object ClubImageKey : (BasicContent) -> String {
    override fun invoke(clubContent: BasicContent) = clubContent.id
}
