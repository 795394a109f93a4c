/*
 * Fetches one page of a club's ranobe over the network and turns each into a list item. It works
 * like the members loader but calls a different endpoint and uses a different mapper.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toBasicContent
import org.cyvolor.talrano.shared.network.client.Network

// Loads one page of club ranobe and maps them to list items
internal class ClubRanobePageLoader(
    private val model: ClubViewModel
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<BasicContent> {
    /**
     * The offset and loadSize go unchanged to getRanobe, with contentId picking the club; for
     * example, offset 0 with loadSize 20 requests the first 20 titles.
     */
    override suspend fun invoke(
        offset: Int,
        params: PagingSource.LoadParams<Int>
    ): List<BasicContent> = Network.clubs.getRanobe(
        model.contentId,
        offset,
        params.loadSize
    ).map {
        // This uses toBasicContent rather than the members loader's toContent, and the list order
        // is kept.
        it.toBasicContent()
    }
}
