/*
 * Renders a club's detail page and every dialog layered over it, all driven by one view model. The
 * view model supplies the load response, a `ClubState`, a paged content flow, comment events and a
 * join channel. The page shows a header, a section menu and an optional description. Every dialog
 * change is sent as `ContentDetailEvent.ToggleDialog`, and the composables read the resulting
 * `state.dialogState` back to choose what to show. Menu sections, the poster, the image viewer,
 * comments and the bottom sheet are all chosen this way, while description images are kept in
 * local state instead.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems

import kotlinx.coroutines.flow.collectLatest

import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.ClubState
import org.cyvolor.talrano.shared.models.states.showContent
import org.cyvolor.talrano.shared.models.ui.Club
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.asSource
import org.cyvolor.talrano.shared.models.viewModels.ClubViewModel
import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.CircleBorderedImage
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.ContentList
import org.cyvolor.talrano.shared.ui.templates.DialogImage
import org.cyvolor.talrano.shared.ui.templates.DialogImages
import org.cyvolor.talrano.shared.ui.templates.DialogPoster
import org.cyvolor.talrano.shared.ui.templates.MenuItems
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.about
import org.cyvolor.talrano.shared.utils.extensions.toContentLarge
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.rememberToastState
import org.cyvolor.talrano.shared.utils.viewModel
import org.cyvolor.talrano.shared.utils.ui.CommentContent
import org.cyvolor.talrano.shared.utils.ui.rememberCommentListState
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_clubs
import talrano.composeapp.generated.resources.text_description
import talrano.composeapp.generated.resources.text_join_club
import talrano.composeapp.generated.resources.text_leave_club
import talrano.composeapp.generated.resources.text_pictures

@Composable
fun ClubScreen(
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit
) {
    // The view model is built through the `viewModel` factory with a saved-state handle, so
    // recompositions reuse the same instance.
    val model = viewModel { ClubViewModel(createSavedStateHandle()) }
    val response by model.response.collectAsStateWithLifecycle()
    val state by model.state.collectAsStateWithLifecycle()
    // Paging items are collected here, outside `AnimatedScreen`, so they are shared by every menu
    // section that `Content` shows.
    val items = model.content.collectAsLazyPagingItems()
    val toast = rememberToastState()

    // `AnimatedScreen` handles the response states itself and calls `model::loadData` on retry;
    // the trailing lambda receives the loaded club and its comments.
    AnimatedScreen(
        response = response,
        onRetry = model::loadData,
        ClubComments
    ) { club, comments ->
        ClubView(
            club = club,
            state = state,
            items = items,
            onEvent = remember(model) { ClubEventHandler(model) },
            onNavigate = onNavigate,
            onBack = onBack
        )
        // The comment list state combines the loaded comments with the model's comment event
        // stream; the sheet shows only while the dialog state is `Comments`.
        val commentState = rememberCommentListState(comments, model.commentEvent)
        Comments(
            state = commentState,
            isVisible = state.dialogState is BaseDialogState.Comments,
            isSending = state.isSendingComment,
            onDismiss = { model.onEvent(ContentDetailEvent.ToggleDialog(null)) },
            onNavigate = onNavigate,
            onCreate = { text, prevId -> model.onEvent(ContentDetailEvent.CreateComment(text, prevId)) },
            onUpdate = { id, text, quoteId -> model.onEvent(ContentDetailEvent.UpdateComment(id, text, quoteId)) },
            onDelete = { id -> model.onEvent(ContentDetailEvent.DeleteComment(id)) }
        )
    }
    // `LaunchedEffect` is keyed on the channel, so collection restarts only if the channel object
    // changes; `collectLatest` cancels an unfinished toast handler when a newer value arrives.
    LaunchedEffect(model.joinChannel) {
        model.joinChannel.collectLatest(ClubJoinToast(toast))
    }
}

@Composable
private fun ClubView(
    club: Club,
    state: ClubState,
    items: LazyPagingItems<BasicContent>,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit
) {
    // Holds the description's clicked images and the start index; null means the image viewer is
    // closed, and this state never goes through the view model.
    var descriptionImages by remember { mutableStateOf<Pair<List<CommentContent.ImageContent>, Int>?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.text_clubs)) },
                navigationIcon = { NavigationIcon(onBack) },
                actions = {
                    IconButton(
                        onClick = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Comments)) }
                    ) {
                        // The theme's `Icons` is written out in full because the material `Icons`
                        // import already uses that name in this file.
                        Icon(org.cyvolor.talrano.shared.ui.theme.Icons.comments, null)
                    }
                    IconButton(
                        onClick = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Sheet)) }
                    ) {
                        Icon(Icons.Default.MoreVert, null)
                    }
                }
            )
        }
    ) { values ->
        LazyColumn(
            contentPadding = values.toContentLarge()
        ) {
            item {
                // Tapping the header image opens the poster dialog through the model rather than
                // through local state.
                ClubProfileHeader(
                    name = club.name,
                    image = club.image,
                    onOpenPoster = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Poster)) }
                )
            }
            item { HorizontalDivider() }
            item {
                // Each menu entry is passed back as the dialog state itself, so choosing a section
                // makes it the current destination that `Content` shows.
                MenuItems(
                    items = BaseDialogState.Club.Menu.items,
                    ClubMenuTitle,
                    onClick = { onEvent(ContentDetailEvent.ToggleDialog(it)) }
                )
            }
            // `about` is called straight in the `LazyColumn` scope, so it adds its own list items;
            // the divider and the section are both skipped when the description is empty.
            if (club.description.isNotEmpty()) {
                item { HorizontalDivider() }
                about(
                    title = Res.string.text_description,
                    text = club.description,
                    onImageClick = { images, id -> descriptionImages = images to id }
                )
            }
        }
    }
    // Each image uses `fullUrl` if present, else `previewUrl`; dismissing clears the local pair,
    // which removes the viewer.
    descriptionImages?.let { (images, id) ->
        DialogImages(
            images = images.map { it.fullUrl ?: it.previewUrl },
            startIndex = id,
            isCurrentServer = true,
            onDismiss = { descriptionImages = null }
        )
    }
    // `onHide` picks the next state from the section being closed, so the images list returns to
    // the sheet that opened it.
    Content(
        items = items,
        state = state.dialogState,
        isVisible = state.showContent,
        onNavigate = onNavigate,
        onHide = {
            val destination = when(state.dialogState) {
                // Closing the images list opened from the bottom sheet returns to the sheet rather
                // than closing everything; any other section closes to no dialog.
                BaseDialogState.Club.Menu.IMAGES -> BaseDialogState.Sheet
                else -> null
            }
            onEvent(ContentDetailEvent.ToggleDialog(destination))
        },
        onOpenImage = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Club.Image(it))) }
    )
    // A null club image becomes an empty string, because the poster dialog takes a non-null value.
    DialogPoster(
        poster = club.image ?: "",
        isVisible = state.dialogState is BaseDialogState.Poster,
        onDismiss = { onEvent(ContentDetailEvent.ToggleDialog(null)) }
    )
    // Closing the single-image viewer returns to the `IMAGES` list, because that list's
    // `onOpenImage` is what opens it.
    DialogImage(
        image = state.image ?: "",
        isVisible = state.dialogState is BaseDialogState.Club.Image,
        onDismiss = {
            onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Club.Menu.IMAGES))
        }
    )
    // The sheet is composed only while the state is `Sheet`, so any other dialog state removes it
    // from the composition.
    when(state.dialogState) {
        is BaseDialogState.Sheet -> BottomSheet(
            isMember = state.isMember,
            onEvent = onEvent
        )
        else -> {}
    }
}

@Composable
private fun ClubProfileHeader(
    name: String,
    image: String?,
    onOpenPoster: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircleBorderedImage(
            image = image,
            onClick = onOpenPoster
        )
        // `weight(1f, false)` limits the name to the width left beside the image without
        // stretching it, and long names are cut with an ellipsis after two lines.
        Text(
            text = name,
            modifier = Modifier.weight(1f, false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * `isCompactWindow` defaults to the current window size class and is passed to `ContentList` to
 * choose its layout.
 */
@Composable
private fun Content(
    items: LazyPagingItems<BasicContent>,
    state: BaseDialogState?,
    isVisible: Boolean,
    isCompactWindow: Boolean = rememberWindowSize().isCompact,
    onNavigate: (Screen) -> Unit,
    onOpenImage: (String) -> Unit,
    onHide: () -> Unit
) {
    // Keeps the last non-null destination so its content stays shown while the dialog hides
    var currentDestination by remember { mutableStateOf(state) }
    // This assignment runs during composition; when `state` becomes null, the previous destination
    // is kept, so `menu` still holds its section while the dialog animates out.
    state?.let { currentDestination = it }
    // `menu` is null when the kept destination is a `Club.Image` or any non-menu state, and the
    // list body is skipped in that case.
    val menu = currentDestination as? BaseDialogState.Club.Menu
    // Each menu section gets its own list and grid state, so switching sections keeps each one's
    // scroll position; all sections share the single staggered-grid state.
    val listStates = BaseDialogState.Club.Menu.entries.associateWith { rememberLazyListState() }
    val gridStates = BaseDialogState.Club.Menu.entries.associateWith { rememberLazyGridState() }
    val staggeredState = rememberLazyStaggeredGridState()
    // `&&` binds before `||`, so this reads as (visible and a menu section) or an Image
    // destination, and the Image case holds whatever `isVisible` is.
    AnimatedDialogScreen(
        isVisible = isVisible && menu != null || currentDestination is BaseDialogState.Club.Image,
        title = menu?.let { stringResource(it.title) } ?: "",
        onDismiss = onHide
    ) { padding ->
        if (menu != null) {
            // The list's second navigation argument is ignored; the section's `navigateTo` turns
            // the id into the target screen.
            ContentList(
                source = items.asSource(ClubContentKey),
                viewType = menu.viewType,
                contentPadding = padding,
                listState = listStates.getValue(menu),
                gridState = gridStates.getValue(menu),
                staggeredGridState = staggeredState,
                isCompact = isCompactWindow,
                onNavigate = { id, _ -> onNavigate(menu.navigateTo(id)) },
                onImageClick = onOpenImage
            )
        }
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun BottomSheet(
    isMember: Boolean,
    onEvent: (ContentDetailEvent) -> Unit
) {
    // Swiping or tapping outside the sheet clears the dialog state, and the sheet's content is
    // inset by the system bars.
    ModalBottomSheet(
        onDismissRequest = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        // The pictures entry is always present; it opens the `IMAGES` section, and closing that
        // section returns here through `onHide`.
        ListItem(
            headlineContent = { Text(stringResource(Res.string.text_pictures)) },
            modifier = Modifier.clickable { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Club.Menu.IMAGES)) },
            leadingContent = { Icon(Icons.Outlined.Image, null) },
            colors = ListItemDefaults.colors(
                containerColor = BottomSheetDefaults.ContainerColor,
                headlineColor = contentColorFor(BottomSheetDefaults.ContainerColor),
                leadingIconColor = contentColorFor(BottomSheetDefaults.ContainerColor)
            )
        )
        // The join and leave entries appear only while a token is stored in preferences; without
        // one, the sheet lists pictures alone.
        if (preferences.token != null) {
            // `isMember` decides which of the two entries is shown, so exactly one of leave or
            // join appears, and each sends its own club event to the model.
            if (isMember) {
                ListItem(
                    headlineContent = { Text(stringResource(Res.string.text_leave_club)) },
                    modifier = Modifier.clickable { onEvent(ContentDetailEvent.Club.LeaveClub) },
                    leadingContent = { Icon(Icons.AutoMirrored.Filled.Logout, null) },
                    colors = ListItemDefaults.colors(
                        containerColor = BottomSheetDefaults.ContainerColor,
                        headlineColor = contentColorFor(BottomSheetDefaults.ContainerColor),
                        leadingIconColor = contentColorFor(BottomSheetDefaults.ContainerColor)
                    )
                )
            } else {
                ListItem(
                    headlineContent = { Text(stringResource(Res.string.text_join_club)) },
                    modifier = Modifier.clickable { onEvent(ContentDetailEvent.Club.JoinClub) },
                    leadingContent = { Icon(Icons.Default.GroupAdd, null) },
                    colors = ListItemDefaults.colors(
                        containerColor = BottomSheetDefaults.ContainerColor,
                        headlineColor = contentColorFor(BottomSheetDefaults.ContainerColor),
                        leadingIconColor = contentColorFor(BottomSheetDefaults.ContainerColor)
                    )
                )
            }
        }
    }
}
