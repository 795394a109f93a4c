/*
 * Drives a club's detail page: the club, the signed-in user's membership, joining and leaving, and
 * paged lists of the club's sections. loadData fetches the club, points the shared comments at its
 * topic and emits the mapped club. It then checks membership separately, so a failed check still
 * leaves the club shown with isMember false. Join and leave report their outcome through
 * joinChannel and then call loadData again. content follows the state through ClubDialogStateFlow,
 * and transformLatest drops the previous list whenever a new value arrives.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.ClubState
import org.cyvolor.talrano.shared.models.ui.Club
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.paging.CommonPaging
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.CommentableType
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_successfully_joined_club
import talrano.composeapp.generated.resources.text_successfully_leave_club
import talrano.composeapp.generated.resources.text_unsuccessfully_joined_club
import talrano.composeapp.generated.resources.text_unsuccessfully_leave_club

class ClubViewModel(saved: SavedStateHandle) : ContentDetailViewModel<Club, ClubState>() {
    /**
     * Route id of the club, used by every request and pager loader here.
     */
    override val contentId = saved.toRoute<Screen.Club>().id

    override fun initState() = ClubState()

    /**
     * BUFFERED, so the send in changeMembership does not wait for the screen to collect.
     * receiveAsFlow hands each message to a single collector.
     */
    private val _joinChannel = Channel<ResourceText>(Channel.BUFFERED)
    val joinChannel: Flow<ResourceText> = _joinChannel.receiveAsFlow()

    /**
     * lazy, so each section's Pager is built on first read and then shared, with its pages cached
     * in viewModelScope.
     */
    val animes by lazy { pages(ClubAnimeKey, ClubAnimePageLoader(this)) }
    val manga by lazy { pages(ClubMangaKey, ClubMangaPageLoader(this)) }
    val ranobe by lazy { pages(ClubRanobeKey, ClubRanobePageLoader(this)) }
    val characters by lazy { pages(ClubCharacterKey, ClubCharactersPageLoader(this)) }
    // Paged anew each time the list opens, so that it follows a join or leave.
    val members get() = pages(ClubMemberKey, ClubMembersPageLoader(this))
    val clubs by lazy { pages(RelatedClubKey, RelatedClubsPageLoader(this)) }
    val images by lazy { pages(ClubImageKey, ClubImagesPageLoader(this)) }

    /**
     * The list of the club section open in the state; nothing while none is.
     */
    @Suppress("UNCHECKED_CAST")
    val content = ClubDialogStateFlow(state)
        .transformLatest(ClubMenuContentTransform(this)) as Flow<PagingData<BasicContent>>

    /**
     * Builds one Pager per list. key gives each item's key, and loader receives the page number
     * and Paging's load parameters. PAGE_SIZE is 20 and placeholders are off, so the list grows
     * only by loaded items.
     */
    private fun pages(key: (BasicContent) -> String, loader: suspend (Int, PagingSource.LoadParams<Int>) -> List<BasicContent>) =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { CommonPaging(key, loader) }
            .flow.cachedIn(viewModelScope)

    override fun loadData() {
        viewModelScope.launch {
            if (response.value !is Response.Success) emit(Response.Loading)
            try {
                // A failure inside LoadClub comes out of await as an exception and goes to the
                // catch below.
                val dataClub = coroutineScope { async(block = LoadClub(this@ClubViewModel)).await() }
                setCommentParams(dataClub.topicId, CommentableType.CLUB)
                emit(Response.Success(dataClub.mapper(comments)))
                // A member finds the club among the signed-in user's clubs; signed out, no one is.
                val isMember = runCatching { Network.user.getClubs(preferences.userId.value).any { it.id == contentId } }
                // runCatching keeps a failed membership lookup from turning the club already shown
                // into an Error. The flag falls back to false.
                updateState { it.copy(isMember = isMember.getOrDefault(false)) }
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }

    /**
     * Joins or leaves, tells the outcome, and reloads so that the membership shown follows.
     */
    private fun changeMembership(request: suspend () -> HttpResponse, success: StringResource, failure: StringResource) {
        viewModelScope.launch {
            // Only status 200 counts as done. Any other status, or a thrown exception, gives the
            // failure text.
            val isDone = try {
                request().status == HttpStatusCode.OK
            } catch (_: Exception) {
                false
            }
            _joinChannel.send(ResourceText.StringResource(if (isDone) success else failure))
            // Reloaded after either outcome, since loadData checks membership again. The shown
            // club stays until the new data arrives, because Loading is emitted only when there is
            // no Success.
            loadData()
        }
    }

    override fun onEvent(event: ContentDetailEvent) {
        // The base handles dialogs, comments and links first, and the when below adds the
        // club-only cases.
        super.onEvent(event)
        // ToggleDialog is handled twice. The base stores the dialog, and an image dialog also
        // stores its url in the club state here.
        when (event) {
            is ContentDetailEvent.Club.JoinClub -> changeMembership(
                { Network.clubs.join(contentId) },
                Res.string.text_successfully_joined_club,
                Res.string.text_unsuccessfully_joined_club
            )
            is ContentDetailEvent.Club.LeaveClub -> changeMembership(
                { Network.clubs.leave(contentId) },
                Res.string.text_successfully_leave_club,
                Res.string.text_unsuccessfully_leave_club
            )
            is ContentDetailEvent.ToggleDialog -> (event.dialogState as? BaseDialogState.Club.Image)?.let { image ->
                updateState { it.copy(image = image.url) }
            }
            else -> Unit
        }
    }

    private companion object {
        /**
         * Page size shared by every club list pager.
         */
        const val PAGE_SIZE = 20
    }
}
