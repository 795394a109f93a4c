/*
 * Default label settings for menu items: one line, no wrapping, ellipsized on overflow.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.ui.text.style.TextOverflow

object MenuPlayerDefaults {

    data class MenuItemText(
        val maxLines: Int = 1,
        val softWrap: Boolean = false,
        val overflow: TextOverflow = TextOverflow.Ellipsis,
    )
}
