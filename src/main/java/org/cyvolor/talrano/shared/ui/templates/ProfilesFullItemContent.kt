/*
 * Draws one row of a lazy list by index from a BasicContent list as a list item, and passes that
 * item's id to onNavigate when it is tapped.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content

internal class ProfilesFullItemContent(
    private val items: List<BasicContent>,
    private val onNavigate: (id: String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        ListContentItem(
            item.title,
            item.poster,
            (item as? Content)?.season?.asComposableString(),
            { onNavigate(item.id) }
        )
    }
}
