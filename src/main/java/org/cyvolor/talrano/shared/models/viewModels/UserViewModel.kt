/*
 * Backs a user's page and, through MailManager, the signed-in user's mail. loadData points the
 * comments at the user's profile, awaits the user, clubs and favourites requests, and maps them
 * with the comments, friends and history flows into one User. user, clubs and favourites are
 * getters that start a new request on each read, so every loadData fetches them again. MailManager
 * keeps its own flows and paging sources, plus a map of pending per-item changes that is combined
 * over the news and notification pages, so a change shows without reloading pages.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import io.ktor.http.isSuccess
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.UserMessagesState
import org.cyvolor.talrano.shared.models.states.UserState
import org.cyvolor.talrano.shared.models.ui.User
import org.cyvolor.talrano.shared.models.ui.list.Dialog
import org.cyvolor.talrano.shared.models.ui.list.Message
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.models.ui.mappers.toBasicContentMap
import org.cyvolor.talrano.shared.models.ui.mappers.toDialogMessage
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.paging.CommonPaging
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.CommentableType
import org.cyvolor.talrano.shared.utils.enums.MessageType
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.StringResource

/**
 * A user's page: profile, friends, clubs, favourites, history and profile comments; the mail
 * belongs to the signed-in user.
 */
open class UserViewModel(private val saved: SavedStateHandle) : ContentDetailViewModel<User, UserState>() {

    // Read on first use only, since the profile takes its id from the preferences instead.
    open val userId by lazy { saved.toRoute<Screen.User>().id }

    /**
     * The detail-page id is the user id, so a subclass that overrides userId changes both.
     */
    override val contentId get() = userId

    override fun initState() = UserState()

    // Each read starts a new request.
    val user get() = viewModelScope.async { Network.user.getUser(userId) }
    /**
     * Started in viewModelScope rather than in the caller's coroutine. A failed request surfaces
     * when it is awaited.
     */
    val clubs get() = viewModelScope.async { Network.user.getClubs(userId) }
    val favourites get() = viewModelScope.async { Network.user.getFavourites(userId).toBasicContentMap() }

    /**
     * friends and history are built once and cached in viewModelScope, so a page reload reuses the
     * same pagers.
     */
    val friends = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
        CommonPaging(FriendKey, FriendsPageLoader(this))
    }.flow.cachedIn(viewModelScope)

    val history = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
        CommonPaging(HistoryKey, HistoryPageLoader(this))
    }.flow.cachedIn(viewModelScope)

    /**
     * Created on first use by MailManagerFactory.
     */
    val mailManager by lazy(MailManagerFactory(this))

    override fun loadData() {
        viewModelScope.launch {
            if (response.value !is Response.Success) emit(Response.Loading)
            try {
                // Set before the requests, so the comments can start loading while the user loads.
                // The user id goes in as the topic id, with commentable type "User".
                setCommentParams(userId, CommentableType.USER)
                // Each getter starts its request when it is read, so the three requests here run
                // one after another, in the order user, clubs, favourites. Any failure ends in the
                // catch below.
                val data = user.await().mapper(
                    clubs = clubs.await(),
                    comments = comments,
                    friends = friends,
                    history = history,
                    favourites = favourites.await()
                )
                emit(Response.Success(data))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }

    /**
     * Adds the user to the signed-in user's friends, or removes them, then reloads the page.
     */
    fun toggleFriend() {
        viewModelScope.launch {
            // Nothing happens until the page has loaded, since the current friend state is read
            // from the Success.
            val inFriends = (response.value as? Response.Success)?.data?.inFriends ?: return@launch
            try {
                // A failed request is ignored. The reload below shows whatever state the server
                // now has.
                if (inFriends) Network.user.removeFriend(userId) else Network.user.addFriend(userId)
            } catch (_: Exception) {
            }
            loadData()
        }
    }

    /**
     * A pending change of one news item or notification, shown over its loaded state.
     */
    sealed interface NotificationUpdateType {
        data class MarkingRead(val state: AsyncData<Boolean>) : NotificationUpdateType
        /**
         * Loading while the request runs. Success(true) once the server confirms the delete.
         */
        data class Deleting(val state: AsyncData<Boolean>) : NotificationUpdateType
    }

    /**
     * The signed-in user's mail: news, notifications, the conversations and the open one.
     */
    inner class MailManager {
        /**
         * Holds the chosen message type and the open conversation's user id, and oldMessages
         * follows it.
         */
        internal val _state = MutableStateFlow(UserMessagesState())
        val state = _state.asStateFlow()

        // Messages sent from this screen, shown before the conversation reloads.
        internal val _newMessages = MutableStateFlow<List<Dialog>>(emptyList())
        val newMessages = _newMessages.asStateFlow()

        /**
         * Maps a message id to its pending change. Mail actions add and remove entries, and the
         * combines below apply them over the loaded pages.
         */
        internal val _updatingNotificationMap = MutableStateFlow<Map<Long, NotificationUpdateType>>(emptyMap())

        /**
         * Captured each time Paging creates a source, so the newest source can be invalidated
         * after a change.
         */
        internal var _newsPagingSource: PagingSource<Int, Message>? = null
        internal var _notificationsPagingSource: PagingSource<Int, Message>? = null

        internal val _dialogDeleteError = Channel<StringResource>(Channel.BUFFERED)
        val dialogDeleteError = _dialogDeleteError.receiveAsFlow()

        /**
         * Starts as Loading, so the list shows a loader before the first loadData.
         */
        private val _dialogs = MutableStateFlow<Response<List<Dialog>, Exception>>(Response.Loading)
        val dialogs = _dialogs.asStateFlow()

        private val _unreadMessages = MutableStateFlow(0)
        val unreadMessages = _unreadMessages.asStateFlow()

        /**
         * Pages are cached before the combine, so a change in the pending map re-applies the
         * updates without loading pages again.
         */
        val news = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            CommonPaging(NewsMessageKey, NewsPageLoader())
                .also { _newsPagingSource = it }
        }.flow.cachedIn(viewModelScope).combine(_updatingNotificationMap, ApplyNewsUpdates())

        val notifications = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            CommonPaging(NotificationKey, NotificationsPageLoader())
                .also { _notificationsPagingSource = it }
        }.flow.cachedIn(viewModelScope).combine(_updatingNotificationMap, ApplyNotificationUpdates())

        /**
         * A new state value, such as another type or conversation, cancels the previous paging and
         * starts again.
         */
        val oldMessages = _state.transformLatest(OldMessagesPagingTransform(this@UserViewModel, this))

        /**
         * Loads the list of conversations.
         */
        fun loadData() {
            viewModelScope.launch {
                _dialogs.value = Response.Loading
                _dialogs.value = try {
                    // Each conversation's last message is mapped, and fromId is set to the other
                    // user's id so the entry identifies that user.
                    Response.Success(Network.profile.getDialogs().map { it.message.toDialogMessage().copy(fromId = it.targetUser.id) })
                } catch (e: Exception) {
                    Response.Error(e)
                }
            }
        }

        fun setMessageType(type: MessageType) = _state.update { it.copy(messageType = type) }

        /**
         * Opens the conversation with user [id]; the site flag does not change how it opens.
         */
        fun getDialog(id: Long?, isSite: Boolean) {
            // A null id is stored as -1.
            _state.update { it.copy(userId = id ?: -1) }
            // Uses the outer model's updateState, since MailManager is an inner class. This opens
            // the dialog overlay on the page.
            updateState { it.copyDetail(dialogState = BaseDialogState.User.Dialog) }
        }

        fun markRead(id: Long, isRead: Int) {
            viewModelScope.launch(block = MarkRead(this, id, isRead))
        }

        fun markAllRead(items: List<Message>) {
            viewModelScope.launch(block = MarkAllRead(this, items))
        }

        /**
         * The item is hidden as soon as the server confirms; on failure it comes back.
         */
        fun deleteMessage(id: Long) {
            viewModelScope.launch {
                // Marked as deleting before the request, so the item can show progress.
                _updatingNotificationMap.update { it + (id to NotificationUpdateType.Deleting(AsyncData.Loading)) }
                try {
                    if (Network.profile.deleteMessage(id).status.isSuccess()) {
                        _updatingNotificationMap.update { it + (id to NotificationUpdateType.Deleting(AsyncData.Success(true))) }
                    } else _updatingNotificationMap.update { it - id }
                } catch (_: Exception) {
                    // Removing the entry drops the pending change, so the item shows as loaded
                    // again.
                    _updatingNotificationMap.update { it - id }
                }
            }
        }

        /**
         * Deletes every notification, then reloads them.
         */
        fun deleteAll() {
            viewModelScope.launch {
                try {
                    // Only a 2xx answer reloads the notifications. Failures and exceptions leave
                    // them as they are.
                    if (Network.profile.deleteAll(MessageType.NOTIFICATIONS).status.isSuccess()) _notificationsPagingSource?.invalidate()
                } catch (_: Exception) {
                }
            }
        }

        fun sendMessage(text: String) {
            viewModelScope.launch(block = SendMessage(text, this))
        }

        fun removeDialog() {
            viewModelScope.launch(block = RemoveDialog(this, this@UserViewModel))
        }

        /**
         * The count of unread messages, news and notifications, for the mail badge.
         */
        fun getUnreadMessages() {
            viewModelScope.launch {
                try {
                    // Sum of the three counts. For example, 2 messages, 5 news and 1 notification
                    // give 8. On failure the previous count stays.
                    _unreadMessages.value = Network.profile.getUnreadMessages(userId).run { messages + news + notifications }
                } catch (_: Exception) {
                }
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
