package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Configuration for the title text of a media grid item.
 *
 * @param style The [TextStyle] applied to the title.
 * @param textAlign Text alignment.
 * @param maxLines Maximum number of title lines.
 * @param minLines Minimum number of title lines (affects reserved space).
 */
data class MediaGridItemTitleConfig(
    val style: TextStyle,
    val textAlign: TextAlign,
    val maxLines: Int,
    val minLines: Int
)
