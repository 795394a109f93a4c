/*
 * Loads one page of clubs linked to this club from Network.clubs.getClubClubs and maps each Club
 * to a BasicContent item.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.Club
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toContent
import org.cyvolor.talrano.shared.network.client.Network

class RelatedClubsPageLoader(
    private val clubViewModel: ClubViewModel
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<BasicContent> {
    /**
     * Passes the page and params.loadSize through unchanged; contentId is read from the view model
     * on every call, so a new id applies on the next load.
     */
    override suspend operator fun invoke(
        page: Int,
        params: PagingSource.LoadParams<Int>
    ) = Network.clubs.getClubClubs(clubViewModel.contentId, page, params.loadSize).map(Club::toContent)
}
