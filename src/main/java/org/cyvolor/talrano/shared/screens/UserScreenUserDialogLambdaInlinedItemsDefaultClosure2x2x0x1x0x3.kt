package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.Dialog

class UserScreenUserDialogLambdaInlinedItemsDefaultClosure2x2x0x1x0x3(
    private val contentType: ((item: Dialog) -> Any?),
    private val items: List<Dialog>
) :((Int) -> Any?) {
    /**
     * Looks up the content type by position, so idx must lie within items; a null result is passed
     * through unchanged.
     */
    override fun invoke(idx: Int): Any? = contentType(items[idx])
}
