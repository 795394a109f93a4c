/*
 * Removes the favourite when the item is already favoured and adds it otherwise, then reloads the
 * view model's data.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.CoroutineScope

import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.extensions.toValue

internal class ToggleFavouriteRequest(
    private val favoured: Boolean,
    private val type: LinkedType,
    private val id: Any,
    private val kind: String,
    private val model: ContentDetailViewModel<*, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (favoured) {
                Network.profile.deleteFavourite(type.toValue(), id)
            } else {
                // The kind value is sent only when adding; removal needs just the type and id.
                Network.profile.addFavourite(type.toValue(), id, kind)
            }
        } catch (_: Exception) {
        } finally {
            // Errors are swallowed and the reload still runs, so the displayed favourite state is
            // refreshed after a failed request as well.
            model.loadData()
        }
    }
}
