/*
 * Turns comment query parameters into a stream of paged comments for the given collector. When a
 * topic id is present, it builds a Pager whose source fetches each page of comments over the
 * network and maps every item to the UI comment model. Each newly created source is stored on the
 * view model so that other requests can invalidate it and force a reload. Without a topic, it
 * emits a single empty page instead.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.paging.CommonPaging

class CommentsPagingTransform(
    private val model: ContentDetailViewModel<*, *>
) : suspend (FlowCollector<PagingData<Comment>>, ContentDetailViewModel.CommentParams) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<PagingData<Comment>>,
        commentParams: ContentDetailViewModel.CommentParams
    ) {
        // Only the first and third components of the parameters are used; the second is ignored.
        val (topicId, _, type) = commentParams

        // Without a topic there is nothing to page, so an already finished empty page is emitted
        val flow = topicId?.let {
            // Pages hold 15 items with no placeholders. The factory runs again on every
            // invalidation, so the view model's stored source is replaced each time and always
            // points to the current one.
            Pager(
                PagingConfig(pageSize = 15, enablePlaceholders = false),
                pagingSourceFactory = {
                    CommonPaging(Comment::id) { page, loadParams ->
                        Network.topics.getComments(topicId, type, page, loadParams.loadSize)
                            .map { it.mapper() }
                    }.also { item ->
                        model.commentsPagingSource = item
                    }
                }
            ).flow
        } ?: flowOf(
            PagingData.empty(
                LoadStates(
                    LoadState.NotLoading(true),
                    LoadState.NotLoading(true),
                    LoadState.NotLoading(true)
                )
            )
        )

        collector.emitAll(flow)
    }
}
