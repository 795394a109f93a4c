/*
 * Draws one cell of a lazy layout by index from a BasicContent list as a circular item, and passes
 * that item's id to onNavigate when it is tapped.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

internal class ProfilesItemContent(
    private val items: List<BasicContent>,
    private val onNavigate: (id: String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        CircleContentItem(
            item.title,
            item.poster,
            MediaGridItemDefaults.titleConfig(
                maxLines = 2,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            ),
            { onNavigate(item.id) }
        )
    }
}
