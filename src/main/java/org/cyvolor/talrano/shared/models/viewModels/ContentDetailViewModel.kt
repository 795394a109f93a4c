/*
 * Shared base for detail pages. Subclasses provide contentId and loadData and call
 * setCommentParams, and comments is built from those parameters. commentParams starts null, and
 * filterNotNull keeps comments silent until the first call. Each new value restarts the paging
 * through transformLatest. Posting and editing a comment both go through sendComment, which
 * reports success on commentEvent and invalidates commentsPagingSource so the list loads again.
 * Deletes and favourite toggles run in their own coroutines, and link opening is signalled on a
 * channel.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.data.CommentToCreate
import org.cyvolor.talrano.shared.models.states.ContentDetailState
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.enums.CommentableType
import org.cyvolor.talrano.shared.utils.enums.LinkedType

/**
 * The detail pages' common part: the comments of the page's topic, favourites and the overlays.
 */
abstract class ContentDetailViewModel<D, S : ContentDetailState<S>> : BaseViewModel<D, S, ContentDetailEvent>() {

    /**
     * [commentableType] is the kind of object a comment is posted on: a user's profile, or else
     * the topic of the page.
     */
    data class CommentParams(val topicId: Long?, val commentableType: String, val type: CommentableType)

    /**
     * Null until a subclass calls setCommentParams.
     */
    private val commentParams = MutableStateFlow<CommentParams?>(null)

    /**
     * Assigned from outside this class to the current comments source. Invalidating it makes
     * Paging load the comments again. While it is null, the invalidate in sendComment is skipped.
     */
    internal var commentsPagingSource: PagingSource<Int, Comment>? = null

    /**
     * true when a post or edit got a 2xx answer, false otherwise. BUFFERED keeps results until the
     * screen reads them.
     */
    internal val _commentEvent = Channel<Boolean>(Channel.BUFFERED)
    val commentEvent: Flow<Boolean> = _commentEvent.receiveAsFlow()

    /**
     * CONFLATED, so several OpenLink events before the screen reacts collapse into one.
     */
    private val _openLink = Channel<Unit>(Channel.CONFLATED)
    val openLink: Flow<Unit> = _openLink.receiveAsFlow()

    /**
     * cachedIn shares one set of loaded pages in viewModelScope among every collector. The
     * retryWhen predicate from CommentsRetry decides when a failed collection is started again.
     */
    val comments: Flow<PagingData<Comment>> = commentParams.filterNotNull()
        .transformLatest(CommentsPagingTransform(this))
        .cachedIn(viewModelScope)
        .retryWhen(CommentsRetry())

    fun setCommentParams(topicId: Long?, type: CommentableType) {
        // Example: USER gives the commentable type "User", and every other type, such as CLUB or
        // CHARACTER, gives "Topic".
        commentParams.value = CommentParams(topicId, if (type == CommentableType.USER) "User" else "Topic", type)
    }

    fun deleteComment(id: Long) {
        viewModelScope.launch(block = DeleteCommentRequest(id, this))
    }

    fun toggleFavourite(id: Any, type: LinkedType, favoured: Boolean, kind: String = "") {
        viewModelScope.launch(block = ToggleFavouriteRequest(favoured, type, id, kind, this))
    }

    /**
     * Posts or edits a comment on the current topic, tells the comment list the outcome and
     * reloads it.
     */
    private fun sendComment(text: String, isOfftopic: Boolean, request: suspend (CommentToCreate) -> HttpResponse) {
        // Before setCommentParams has run there are no parameters, so the event is dropped without
        // a request.
        val params = commentParams.value ?: return
        viewModelScope.launch {
            updateState { it.copyDetail(isSendingComment = true) }
            try {
                val comment = CommentToCreate.Comment(
                    body = text,
                    commentableId = "${params.topicId}",
                    commentableType = params.commentableType,
                    isOfftopic = "$isOfftopic"
                )
                // The topic id and the off-topic flag are sent as strings. Only a 2xx status
                // yields true.
                _commentEvent.send(request(CommentToCreate(comment = comment)).status.isSuccess())
            } catch (_: Exception) {
                _commentEvent.send(false)
            } finally {
                // Placed in finally so the list reloads and the sending flag clears after a
                // failure too.
                commentsPagingSource?.invalidate()
                updateState { it.copyDetail(isSendingComment = false) }
            }
        }
    }

    override fun onEvent(event: ContentDetailEvent) {
        // Subclasses call super.onEvent first, so these shared cases apply on every detail page.
        when (event) {
            is ContentDetailEvent.ToggleDialog -> updateState { it.copyDetail(dialogState = event.dialogState) }
            is ContentDetailEvent.CreateComment -> sendComment(event.text, event.isOfftopic) {
                Network.profile.createComment(it)
            }
            is ContentDetailEvent.UpdateComment -> sendComment(event.text, event.isOfftopic) {
                Network.profile.updateComment(event.id, it)
            }
            is ContentDetailEvent.DeleteComment -> deleteComment(event.id)
            is ContentDetailEvent.OpenLink -> _openLink.trySend(Unit)
            else -> Unit
        }
    }
}
