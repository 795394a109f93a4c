/*
 * Provides two theme-styled text composables. The paragraph title uses titleLarge at weight W500
 * in the onSurface color. The sticky header fills the width, sits on a tertiaryContainer
 * background and uses titleMedium. The header is laid out through the experimental foundation
 * style API, which the file-level opt-in allows.
 */
@file:OptIn(ExperimentalFoundationStyleApi::class)

package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.style.ExperimentalFoundationStyleApi

import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.contentPadding
import androidx.compose.foundation.style.fillWidth
import androidx.compose.foundation.style.styleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ParagraphTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleLarge
            .copy(fontWeight = FontWeight.W500),
        modifier = modifier,
    )
}

@Composable
fun TextStickyHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.styleable(
            style = Style {
                fillWidth()
                background(
                    MaterialTheme.LocalMaterialTheme.currentValue.colorScheme.tertiaryContainer
                )
                // Adds 8 dp above and below and 16 dp on each side, inside the filled background.
                contentPadding(vertical = 8.dp, horizontal = 16.dp)
            }
        ),
        style = MaterialTheme.typography.titleMedium
    )
}
