/*
 * Index-based content-type lookup: fetches items[idx] and applies contentType, which may return
 * null.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.Dialog

class NewMessageTypeAt(
    private val contentType: ((item: Dialog) -> Any?),
    private val items: List<Dialog>
) :((Int) -> Any?) {
    override fun invoke(idx: Int): Any? = contentType(items[idx])
}
