/*
 * Sort direction choices, each carrying the arrow icon drawn for it: an up arrow for ascending, a
 * down arrow for descending.
 */
package org.cyvolor.talrano.shared.utils.enums

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.ui.graphics.vector.ImageVector

enum class OrderDirection(val icon: ImageVector) {
    ASCENDING(Icons.Default.ArrowUpward),
    DESCENDING(Icons.Default.ArrowDownward),
}
