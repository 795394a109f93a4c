/*
 * Loads one page of a club's images and maps each ClubImages entry to a BasicContent item through
 * toContent.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toContent
import org.cyvolor.talrano.shared.network.client.Network

class ClubImagesPageLoader(
    private val clubViewModel: ClubViewModel
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<BasicContent> {
    /**
     * Passes the page and params.loadSize through unchanged; contentId comes from the view model
     * at the moment of each call.
     */
    override suspend operator fun invoke(
        page: Int,
        params: PagingSource.LoadParams<Int>
    ) = Network.clubs.getImages(clubViewModel.contentId, page, params.loadSize).map(ClubImages::toContent)
}
