/*
 * Forwards a message id and an index unchanged to the mail manager's mark-read call.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.UserViewModel

class MarkNewsRead(private val manager: UserViewModel.MailManager) : (Long, Int) -> Unit {
    override fun invoke(id: Long, index: Int) = manager.markRead(id, index)
}
