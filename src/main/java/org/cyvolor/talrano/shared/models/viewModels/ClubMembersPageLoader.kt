/*
 * Fetches one page of a club's members over the network and turns each into a list item. The
 * caller passes the offset, the load params give the page size, and the view model's contentId
 * picks the club.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toContent
import org.cyvolor.talrano.shared.network.client.Network

// Loads one page of club members and maps them to list items
internal class ClubMembersPageLoader(
    private val model: ClubViewModel
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<BasicContent> {
    /**
     * The offset and loadSize go unchanged to getMembers; for example, offset 40 with loadSize 20
     * asks for 20 members from position 40.
     */
    override suspend fun invoke(
        offset: Int,
        params: PagingSource.LoadParams<Int>
    ): List<BasicContent> = Network.clubs.getMembers(
        model.contentId,
        offset,
        params.loadSize
    ).map {
        // Each member becomes exactly one item, in the order the network returned them.
        it.toContent()
    }
}
