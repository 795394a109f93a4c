/*
 * Supplies a dialog's numeric id as its key, so dialogs with equal ids share a key.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.Dialog

object MessageKey : (Dialog) -> Long {
    override fun invoke(dialog: Dialog) = dialog.id
}
