/*
 * Deletes the current conversation on the server and reports the outcome as a text resource
 * through the manager's dialog-delete channel. The conversation list is reloaded afterwards.
 */
package org.cyvolor.talrano.shared.models.viewModels

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.network.client.Network
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_successfully_deleted_dialog
import talrano.composeapp.generated.resources.text_unsuccessfully_deleted_dialog

internal class RemoveDialog(
    private val manager: UserViewModel.MailManager,
    private val model: UserViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val answer: HttpResponse =
                Network.profile.deleteUserDialog(manager.state.value.userId)
            // Only status 200 counts as success. In that case dialogState becomes DialogAll before
            // the success text is sent.
            if (answer.status == HttpStatusCode.OK) {
                model.updateState { it.copy(dialogState = BaseDialogState.User.DialogAll) }
                manager._dialogDeleteError.send(Res.string.text_successfully_deleted_dialog)
            } else manager._dialogDeleteError.send(Res.string.text_unsuccessfully_deleted_dialog)
        } catch (_: Exception) {
            // A thrown error is reported with the same failure text as a non-200 status.
            manager._dialogDeleteError.send(Res.string.text_unsuccessfully_deleted_dialog)
        } finally {
            // loadData runs after success, failure and exception alike, so the list is refreshed
            // whatever the outcome.
            manager.loadData()
        }
    }
}
