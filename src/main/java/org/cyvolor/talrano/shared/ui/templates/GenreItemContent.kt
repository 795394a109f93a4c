/*
 * Draws a genre from the list as a suggestion chip, acting itself as the item-content function
 * that receives an item scope and index.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SuggestionChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.cyvolor.talrano.shared.models.ui.Genre

internal class GenreItemContent(
    private val items: List<Genre>,
    private val onClick: (Genre) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val genre = items[index]
        // Чип с названием жанра
        SuggestionChip(
            onClick = remember(onClick, genre) { GenreChipClick(onClick, genre) },
            label = { GenreChipLabel(genre)() }
        )
    }
}
