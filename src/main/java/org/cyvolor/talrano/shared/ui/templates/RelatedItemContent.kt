/*
 * Draws one Related entry of a lazy list by index as a card; a tap navigates to the Screen that
 * the item's linked type builds from the item's id.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.stringResource

internal class RelatedItemContent(
    private val items: List<Related>,
    private val onNavigate: (to: Screen) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        RelatedCard(
            item.title,
            item.poster,
            item.relationText.ifEmpty { stringResource(item.kind.title) },
            { onNavigate(item.linkedType.navigateTo(item.id)) }
        )
    }
}
