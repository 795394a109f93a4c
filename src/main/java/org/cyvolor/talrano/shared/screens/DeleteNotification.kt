/*
 * Wraps a mail manager so a caller can delete one message by passing its id as a plain function
 * argument.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.UserViewModel

class DeleteNotification(private val manager: UserViewModel.MailManager) : (Long) -> Unit {
    override fun invoke(id: Long) = manager.deleteMessage(id)
}
