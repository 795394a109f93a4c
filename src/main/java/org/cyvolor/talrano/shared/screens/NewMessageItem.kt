/*
 * Renders the Dialog at a given index of a fixed list as a MessageBubble inside a lazy list item.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import org.cyvolor.talrano.shared.models.ui.list.Dialog

class NewMessageItem(
    private val items: List<Dialog>
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, idx: Int) {
        val message = items[idx]
        MessageBubble(
            message = message,
            modifier = with(scope) {
                Modifier.animateItem()
            }
        )
    }

}
