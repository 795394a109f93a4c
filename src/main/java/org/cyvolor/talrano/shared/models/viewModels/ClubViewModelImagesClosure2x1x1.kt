package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

/**
 * Maps each club image entry to its id, used as the paging item key.
 */
object ClubViewModelImagesClosure2x1x1 : (BasicContent) -> String {
    override fun invoke(clubContent: BasicContent) = clubContent.id
}
