/*
 * Exposes the mail manager's data load as a no-argument function that callers can invoke.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.UserViewModel

class LoadConversations(private val manager: UserViewModel.MailManager) : () -> Unit {
    override fun invoke() = manager.loadData()
}
