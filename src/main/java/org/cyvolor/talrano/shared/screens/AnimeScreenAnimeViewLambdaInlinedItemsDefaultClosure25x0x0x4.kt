/*
 * Builds a lazy-list item body that shows items[index] as full-width text, padded 16 dp
 * horizontally and 12 dp vertically.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The list passed in is captured, so index must be within its bounds or the lookup throws.
 */
fun AnimeScreenAnimeViewLambdaInlinedItemsDefaultClosure25x0x0x4(
    items: List<String>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 12.dp)
    Text(items[index], modifier)
}
