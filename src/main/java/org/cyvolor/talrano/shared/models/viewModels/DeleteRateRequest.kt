/*
 * Deletes one rate on the server and resets the view model's new-rate state, calling onDelete
 * before the request and onReload after it, with the same error and cancellation handling as rate
 * creation.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.cyvolor.talrano.shared.models.states.NewRateState
import org.cyvolor.talrano.shared.network.client.Network

internal class DeleteRateRequest(
    private val onDelete : () -> Unit,
    private val rateId: String,
    private val model : UserRateViewModel,
    private val onReload : () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDelete()
        try {
            Network.rates.delete(rateId.toLong())
            // The reset happens only after the delete call returns, so a failed delete or a
            // non-numeric rateId leaves the current state as it was.
            model._newRate.emit(NewRateState())
        } catch (e : Exception) {
            // Errors are dropped; the rates are reloaded below in any case
        } finally {
            withContext(
                NonCancellable
            ) {
                onReload()
            }
        }
    }
}
