package org.cyvolor.talrano.shared.utils.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Scaffold padding turned into list content padding with a gap around the items.
 */
fun PaddingValues.toContent() = withGap(8.dp)

fun PaddingValues.toContentLarge() = withGap(16.dp)

/**
 * Scaffold start and end are dropped and only top and bottom keep theirs. For example, top 64 dp
 * gives 72 dp with toContent.
 */
private fun PaddingValues.withGap(gap: Dp) = PaddingValues(
    start = gap,
    top = calculateTopPadding() + gap,
    end = gap,
    bottom = calculateBottomPadding() + gap,
)
