/*
 * Uses each content item's string id as its key, so items with equal ids share a key.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

object FavouriteContentKey : (BasicContent) -> String {
    override fun invoke(content: BasicContent) = content.id
}
