/*
 * Refreshes the AnimeLib token only when validation fails, so a valid token is left in place; the
 * scope argument is not used.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.CoroutineScope
import org.cyvolor.talrano.shared.network.client.AnimeLibAuth

internal class RefreshAnimeLibToken : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!AnimeLibAuth.validateToken()) {
            AnimeLibAuth.refreshToken()
        }
    }
}
