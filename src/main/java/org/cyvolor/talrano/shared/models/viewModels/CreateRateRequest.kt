/*
 * Sends the view model's pending new rate to the server, then has the caller reload. An instance
 * is a suspending function of a coroutine scope and can be launched directly. onCreate runs first,
 * and onReload runs last even when the request throws.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.NewRate
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.enums.LinkedType

internal class CreateRateRequest(
    private val onCreate : () -> Unit,
    private val model : UserRateViewModel,
    private val id : String,
    private val targetType: LinkedType,
    private val onReload : () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onCreate()
        try {
            val rate = model._newRate.value
            // Target type is sent with only its first letter upper case, so a name like ABC_DEF
            // becomes Abc_def. A non-numeric id throws here, before anything is sent.
            val currentRate = Network.rates.createRate(
                NewRate(
                    userId = preferences.userId.value,
                    targetId = id.toLong(),
                    targetType = targetType.name.lowercase().replaceFirstChar { it.uppercase() },
                    status = rate.status.toString().lowercase(),
                    // No score is sent as 0, the site's "not scored", rather than the text "null".
                    score = (rate.score?.score ?: 0).toString(),
                    chapters = rate.chapters,
                    episodes = rate.episodes,
                    volumes = rate.volumes,
                    rewatches = rate.rewatches,
                    text = rate.text
                )
            )
        } catch (e: Exception) {
            // Errors are dropped; the rates are reloaded below in any case
        } finally {
            // NonCancellable lets the reload finish even if this coroutine was cancelled during
            // the request.
            withContext(
                NonCancellable
            ) {
                onReload()
            }
        }
    }
}
