/*
 * Loads one page of a club's manga from Network.clubs.getManga and maps each BasicInfo to a
 * BasicContent item.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toBasicContent
import org.cyvolor.talrano.shared.network.client.Network

class ClubMangaPageLoader(
    private val clubViewModel: ClubViewModel
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<BasicContent> {
    /**
     * Passes the page and params.loadSize through unchanged; contentId is read from the view model
     * on every call, not captured once.
     */
    override suspend operator fun invoke(
        page: Int,
        params: PagingSource.LoadParams<Int>
    ) = Network.clubs.getManga(clubViewModel.contentId, page, params.loadSize).map(BasicInfo::toBasicContent)
}
