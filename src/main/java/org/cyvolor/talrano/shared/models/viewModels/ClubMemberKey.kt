/*
 * Returns a member item's id as its key; equal ids give equal keys.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

object ClubMemberKey : (BasicContent) -> String {
    override fun invoke(user: BasicContent) = user.id
}
