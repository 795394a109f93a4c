/*
 * Fetches the club whose id is the view model's contentId through Network.clubs.getClub and
 * returns it as is.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.CoroutineScope

import org.cyvolor.talrano.shared.models.data.Club
import org.cyvolor.talrano.shared.network.client.Network

class LoadClub(
    private val clubViewModel: ClubViewModel
) : suspend (CoroutineScope) -> Club {
    /**
     * contentId is read when the call runs.
     */
    override suspend operator fun invoke(
        scope: CoroutineScope
    ) = Network.clubs.getClub(clubViewModel.contentId)
}
