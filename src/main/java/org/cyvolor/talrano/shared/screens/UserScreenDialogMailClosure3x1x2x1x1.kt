package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.UserViewModel

/**
 * Callback that asks the mail manager to load its data.
 */
class UserScreenDialogMailClosure3x1x2x1x1(private val manager: UserViewModel.MailManager) : () -> Unit {
    override fun invoke() = manager.loadData()
}
