package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

// Key selector: the id of a list item
internal object ClubRanobeKey : (BasicContent) -> String {
    /**
     * Keys must be unique across the list, so duplicate ids would collide.
     */
    override fun invoke(content: BasicContent): String = content.id
}
