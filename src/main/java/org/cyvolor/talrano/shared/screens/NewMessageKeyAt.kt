/*
 * Turns a per-Dialog key function into an index-based one by looking up the Dialog in items first.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.Dialog

class NewMessageKeyAt(
    private val key: ((item: Dialog) -> Any),
    private val items: List<Dialog>
): (Int) -> Any {
    override fun invoke(idx: Int): Any = key.invoke(items[idx])
}
