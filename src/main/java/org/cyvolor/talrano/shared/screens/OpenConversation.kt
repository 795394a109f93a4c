/*
 * Passes a dialog id and a boolean flag unchanged to the mail manager's dialog lookup.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.UserViewModel

class OpenConversation(private val manager: UserViewModel.MailManager) : (Long, Boolean) -> Unit {
    override fun invoke(id: Long, flag: Boolean) = manager.getDialog(id, flag)
}
