/*
 * Draws one row of a lazy list of Related entries as a MediaListItem, looked up by index in the
 * shared items list, with the relation text as caption and a click that opens that entry's screen.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.utils.navigation.Screen

class RelatedTabItemContent(
    private val items: List<*>,
    private val onNavigate: (Screen) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The list is untyped, so a non-Related element throws ClassCastException, and an index
        // outside the list throws IndexOutOfBoundsException.
        val item = items[index] as Related
        // The click lambda is remembered with onNavigate and item as keys, so it is rebuilt only
        // when either changes; it builds the Screen from the item's linkedType and id.
        MediaListItem(
            title = item.title,
            image = item.poster,
            score = item.score,
            caption = item.relationText,
            kind = item.kind,
            // An empty season string means no subtitle
            season = item.season.asComposableString().ifEmpty { null },
            status = item.status,
            onClick = remember(onNavigate, item) { { onNavigate(item.linkedType.navigateTo(item.id)) } },
        )
    }
}
