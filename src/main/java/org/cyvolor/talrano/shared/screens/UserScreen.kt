/*
 * Builds user profile pages. UserScreen loads another user through UserViewModel and hands the
 * result to UserView; with a MailManager and a logout callback, UserView also serves the signed-in
 * profile. Full-screen sections are AnimatedDialogScreens, each tested against the single
 * state.dialogState value: UserDialog for the menu sections, DialogMail for the mail pages and
 * ConversationDialog for one conversation. Opening and closing both go through
 * ContentDetailEvent.ToggleDialog. The mail accepts Dialog as well as DialogAll, so it stays shown
 * under an open conversation. Confirmations are local flags held in composition.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.UserState
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.models.ui.User
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Dialog
import org.cyvolor.talrano.shared.models.viewModels.UserViewModel
import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.CircleContentImage
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogList
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.ui.templates.HtmlContent
import org.cyvolor.talrano.shared.ui.templates.ListContentItem
import org.cyvolor.talrano.shared.ui.templates.MenuItems
import org.cyvolor.talrano.shared.ui.templates.Messages
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.Notifications
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.cyvolor.talrano.shared.utils.enums.FavouriteItem
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.MessageType
import org.cyvolor.talrano.shared.utils.navigation.NavigationBarVisibility
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.rememberToastState
import org.cyvolor.talrano.shared.utils.ui.rememberCommentListState
import org.cyvolor.talrano.shared.utils.viewModel
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_about_me
import talrano.composeapp.generated.resources.text_add_friend
import talrano.composeapp.generated.resources.text_anime_list
import talrano.composeapp.generated.resources.text_comments
import talrano.composeapp.generated.resources.text_confirm_add_friend
import talrano.composeapp.generated.resources.text_confirm_remove_friend
import talrano.composeapp.generated.resources.text_delete
import talrano.composeapp.generated.resources.text_dialogs
import talrano.composeapp.generated.resources.text_enter_message
import talrano.composeapp.generated.resources.text_favourite
import talrano.composeapp.generated.resources.text_mail
import talrano.composeapp.generated.resources.text_manga_list
import talrano.composeapp.generated.resources.text_remove_friend
import talrano.composeapp.generated.resources.text_settings
import talrano.composeapp.generated.resources.text_statistics
import talrano.composeapp.generated.resources.text_sure_to_delete_dialog

/**
 * Another user's page, opened from a friend, a comment or a message.
 */
@Composable
fun UserScreen(onNavigate: (Screen) -> Unit, onBack: () -> Unit) {
    // This viewModel is the helper imported from the project's utils. It gets a SavedStateHandle
    // created from the creation extras.
    val viewModel = viewModel { UserViewModel(createSavedStateHandle()) }
    val response by viewModel.response.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // UserComments sits in the paging-flow position, as NewsDetail::comments does on the news
    // page. With mail null and no logout callback, the mail, settings and logout buttons and the
    // mail screens stay off, while the given onFriendClick turns the friend button on.
    AnimatedScreen(response, viewModel::loadData, UserComments) { user, comments ->
        UserView(
            user = user,
            state = state,
            mail = null,
            onEvent = UserEventHandler(viewModel),
            onNavigate = onNavigate,
            onBack = onBack,
            onFriendClick = viewModel::toggleFriend
        )
        // The comments sheet is wired the same way as on the news page: its visibility follows
        // dialogState, and each callback is wrapped in its ContentDetailEvent.
        Comments(
            state = rememberCommentListState(comments, viewModel.commentEvent),
            isVisible = state.dialogState is BaseDialogState.Comments,
            isSending = state.isSendingComment,
            onDismiss = { viewModel.onEvent(ContentDetailEvent.ToggleDialog(null)) },
            onNavigate = onNavigate,
            onCreate = { body, flag ->
                viewModel.onEvent(ContentDetailEvent.CreateComment(body, flag))
            },
            onUpdate = { id, body, flag ->
                viewModel.onEvent(ContentDetailEvent.UpdateComment(id, body, flag))
            },
            onDelete = { id -> viewModel.onEvent(ContentDetailEvent.DeleteComment(id)) }
        )
    }
}

/**
 * A user's page: the header, the sections menu, about and statistics; each section opens full
 * screen. [mail] is the signed-in user's mail, given only on the own profile with [onLogoutClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserView(
    user: User,
    state: UserState,
    mail: UserViewModel.MailManager?,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onLogoutClick: (() -> Unit)? = null,
    barVisibility: NavigationBarVisibility? = null,
    onBack: (() -> Unit)? = null,
    onFriendClick: (() -> Unit)? = null
) {
    // The toast state receives the errors from deleting conversations, and it is fed only when
    // mail is given.
    val toast = rememberToastState()
    // The flag is held with remember, not saved state, so it resets if the composition is
    // recreated.
    var confirmFriend by remember { mutableStateOf(false) }
    if (mail != null) {
        // The effect is keyed on mail, so collection runs once per MailManager and is cancelled
        // when this leaves composition or mail changes. Each emitted value goes to a
        // DialogDeleteErrorToast built over the toast state.
        LaunchedEffect(mail) {
            mail.dialogDeleteError.collect(DialogDeleteErrorToast(toast)::invoke)
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = user.name,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                navigationIcon = { onBack?.let { NavigationIcon(it) } },
                actions = {
                    if (mail != null) {
                        // This is collected inside the actions slot, so it exists only while mail
                        // is present.
                        val unread by mail.unreadMessages.collectAsStateWithLifecycle()
                        // The button calls mail.loadData() before switching dialogState to
                        // DialogAll, in that order.
                        IconButton(
                            onClick = {
                                mail.loadData()
                                onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.User.DialogAll))
                            },
                            modifier = Modifier.label(Res.string.text_mail)
                        ) {
                            // The badge shows only for a positive count and displays the number as
                            // it is; for example, 3 unread shows "3".
                            BadgedBox(
                                badge = { if (unread > 0) Badge { Text("$unread") } },
                                content = ComposableSingletonsUserScreenKt.mailBadgeIcon
                            )
                        }
                    }
                    if (user.showComments) {
                        // The button only sets dialogState. The sheet itself is not part of
                        // UserView: UserScreen composes it next to UserView.
                        IconButton(
                            onClick = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Comments)) }
                        ) {
                            VectorIcon(
                                imageVector = Icons.comments,
                                contentDescription = stringResource(Res.string.text_comments)
                            )
                        }
                    }
                    if (onLogoutClick != null) {
                        // Settings and logout show together, and only when onLogoutClick is given.
                        // The settings button only switches dialogState to User.Settings.
                        IconButton(
                            onClick = {
                                onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.User.Settings))
                            },
                            modifier = Modifier.label(Res.string.text_settings),
                            content = ComposableSingletonsUserScreenKt.settingsIcon
                        )
                        // Logout runs the callback directly, with no confirmation.
                        IconButton(
                            onClick = onLogoutClick,
                            content = ComposableSingletonsUserScreenKt.exitAppIcon
                        )
                    }
                }
            )
        }
    ) { values ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = values
        ) {
            item {
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircleContentImage(
                        image = user.avatar,
                        modifier = Modifier.size(96.dp)
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Text(
                            text = user.commonInfo,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = user.lastOnline,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        // The friend button only raises the confirmation. Its label, and the
                        // confirmation text below, both follow user.inFriends.
                        if (onFriendClick != null) {
                            FilledTonalButton(
                                onClick = { confirmFriend = true }
                            ) {
                                Text(
                                    text = stringResource(
                                        if (user.inFriends) Res.string.text_remove_friend
                                        else Res.string.text_add_friend
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Every Menu entry becomes an item whose click puts that entry into dialogState, which
            // opens its section in UserDialog. The two list links below navigate instead, passing
            // the user id and the linked type.
            item {
                MenuItems(
                    items = BaseDialogState.User.Menu.entries,
                    label = UserMenuTitle,
                    onClick = { onEvent(ContentDetailEvent.ToggleDialog(it)) }
                )
                listOf(
                    LinkedType.ANIME to Res.string.text_anime_list,
                    LinkedType.MANGA to Res.string.text_manga_list
                ).forEach { (type, title) ->
                    ListItem(
                        headlineContent = { Text(stringResource(title)) },
                        modifier = Modifier.clickable { onNavigate(Screen.UserRates(user.id, type)) }
                    )
                }
            }
            // The about title and body are added only for non-empty text, and the body is rendered
            // as HTML.
            if (user.about.isNotEmpty()) {
                item {
                    ParagraphTitle(
                        text = stringResource(Res.string.text_about_me),
                        modifier = Modifier.padding(16.dp)
                    )
                }
                item {
                    Box(Modifier.padding(horizontal = 16.dp)) {
                        HtmlContent(user.about)
                    }
                }
            }
            // The statistics pair is fixed: first is drawn under the anime title, second under the
            // manga title.
            if (user.showStatistics) {
                item {
                    ParagraphTitle(
                        text = stringResource(Res.string.text_statistics),
                        modifier = Modifier.padding(16.dp)
                    )
                }
                item { StatisticsSection(Res.string.text_anime_list, user.statistics.first) }
                item { StatisticsSection(Res.string.text_manga_list, user.statistics.second) }
            }
        }
    }
    // The dialog needs both the flag and the callback, so it cannot open on a page without friend
    // actions. Confirming closes it first and then calls onFriendClick.
    if (confirmFriend && onFriendClick != null) {
        ConfirmDialog(
            onDismiss = { confirmFriend = false },
            onConfirm = onFriendClick,
            confirmText = ComposableSingletonsUserScreenKt.confirmText,
            dismissText = ComposableSingletonsUserScreenKt.dismissText,
            title = ComposableSingletonsUserScreenKt.payAttentionTitle
        ) {
            Text(
                text = stringResource(
                    if (user.inFriends) Res.string.text_confirm_remove_friend
                    else Res.string.text_confirm_add_friend
                )
            )
        }
    }
    // UserDialog is composed on every pass and hides itself based on dialogState. The mail screens
    // are composed only when mail exists.
    UserDialog(user, state, onEvent, onNavigate)
    if (mail != null) DialogMail(state, mail, onEvent, onNavigate)
}

/**
 * Draws one block of statistics: each item's name and count over a bar showing its share of
 * statistics.total. For example, a total of 40 and a value of 10 put the bar at 0.25. A total of 0
 * gives an empty bar instead of dividing by zero.
 */
@Composable
private fun StatisticsSection(title: StringResource, statistics: Statistics) = Column(
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp)
) {
    Text(
        text = stringResource(title),
        style = MaterialTheme.typography.titleMedium
    )
    statistics.items.forEach { item ->
        Row(Modifier.fillMaxWidth()) {
            Text(
                text = item.name.asComposableString(),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = "${item.value}",
                style = MaterialTheme.typography.bodyMedium
            )
        }
        LinearProgressIndicator(
            progress = {
                if (statistics.total > 0) item.value.toFloat() / statistics.total else 0f
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * The sections of the menu, each full screen: friends, clubs, favourites and history.
 */
@Composable
private fun UserDialog(
    user: User,
    state: UserState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // The safe cast turns any dialogState that is not a Menu entry into null, which hides the
    // screen and takes the null branch.
    val menu = state.dialogState as? BaseDialogState.User.Menu
    // Both paging lists are collected on every composition of UserDialog, whether a section is
    // open or not.
    val friends = user.friends.collectAsLazyPagingItems()
    val history = user.history.collectAsLazyPagingItems()
    // The title is the open entry's string resource, or empty while the screen is closed.
    AnimatedDialogScreen(
        isVisible = menu != null,
        title = menu?.let { stringResource(it.title) }.orEmpty(),
        onDismiss = { onEvent(ContentDetailEvent.ToggleDialog(null)) }
    ) { values ->
        when (menu) {
            BaseDialogState.User.Menu.FAVOURITES -> {
                Content(user.favourites, Modifier.padding(values), onNavigate)
            }

            // Clubs are a plain list on the user, keyed by UserClubKey. The string ids are
            // converted with toLong for Screen.Club.
            BaseDialogState.User.Menu.CLUBS -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = values
            ) {
                items(user.clubs, UserClubKey) {
                    ListContentItem(it.title, it.poster, null) {
                        onNavigate(Screen.Club(it.id.toLong()))
                    }
                }
            }

            BaseDialogState.User.Menu.FRIENDS -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = values
            ) {
                // Friends page in as their slots are read, and a null slot draws nothing.
                items(friends.itemCount, friends.itemKey(FriendKey)) { index ->
                    friends[index]?.let {
                        ListContentItem(it.title, it.poster, null) {
                            onNavigate(Screen.User(it.id.toLong()))
                        }
                    }
                }
                // Only append errors add a row here; refresh loading and refresh errors show
                // nothing extra in this section.
                if (friends.loadState.append is LoadState.Error) {
                    item { ErrorScreen(friends::retry) }
                }
            }

            BaseDialogState.User.Menu.HISTORY -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = values
            ) {
                // For a null slot, return@items leaves only this item's content, so that slot
                // stays empty.
                items(history.itemCount, history.itemKey(HistoryEntryKey)) { index ->
                    val item = history[index] ?: return@items
                    ListItem(
                        headlineContent = {
                            Text(
                                text = item.targetTitle,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        modifier = Modifier.clickable(item.targetId != null) {
                            // The item is clickable only when targetId is set, so the !! runs only
                            // for entries that have a target. The kind's linked type picks the
                            // screen.
                            onNavigate(item.kind.linkedType.navigateTo(item.targetId!!))
                        },
                        supportingContent = { Text(item.description) },
                        leadingContent = {
                            CircleContentImage(
                                image = item.targetImage,
                                modifier = Modifier.size(56.dp)
                            )
                        },
                        trailingContent = {
                            Text(
                                text = item.createdAt,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    )
                }
                if (history.loadState.append is LoadState.Error) {
                    item { ErrorScreen(history::retry) }
                }
            }

            // The null branch draws nothing; the screen is hidden in that case.
            null -> Unit
        }
    }
}

/**
 * The favourites, one page a section.
 */
@Composable
private fun Content(
    favourites: Map<FavouriteItem, List<BasicContent>>,
    modifier: Modifier,
    onNavigate: (Screen) -> Unit
) = Column(modifier) {
    // There is one tab and one page per FavouriteItem entry, in enum order, so a tab's index is
    // its page number.
    val entries = FavouriteItem.entries
    val pagerState = rememberPagerState(pageCount = FavouritePageCount(entries))
    val scope = rememberCoroutineScope()
    // The tab row's indicator follows currentPage, but each tab's selected flag uses targetPage.
    // During a swipe or an animated scroll, the destination tab is marked selected before the
    // pager settles.
    PrimaryScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        edgePadding = 8.dp
    ) {
        entries.forEachIndexed { index, item ->
            Tab(
                selected = pagerState.targetPage == index,
                onClick = {
                    scope.launch(block = FavouriteTabScroll(pagerState, index))
                },
                text = { Text(stringResource(item.title)) }
            )
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.weight(1f)
    ) { page ->
        val item = entries[page]
        LazyColumn(Modifier.fillMaxSize()) {
            // A section missing from the map shows an empty page.
            items(favourites[item].orEmpty(), FavouriteContentKey) {
                // The id goes to the screen that navigateTo picks for this page's section.
                ListContentItem(it.title, it.poster, null) { onNavigate(item.navigateTo(it.id)) }
            }
        }
    }
}

/**
 * Names an icon button for accessibility and the start command.
 */
@Composable
private fun Modifier.label(text: StringResource): Modifier {
    // The string is resolved during composition and then captured, because the semantics block
    // cannot call composables.
    val label = stringResource(text)
    return semantics { contentDescription = label }
}

/**
 * Anime, manga, ranobe and characters keep their string ids. Every other entry opens a person,
 * whose id is converted to Long.
 */
private fun FavouriteItem.navigateTo(id: String) = when (this) {
    FavouriteItem.ANIME -> Screen.Anime(id)
    FavouriteItem.MANGA, FavouriteItem.RANOBE -> Screen.Manga(id)
    FavouriteItem.CHARACTERS -> Screen.Character(id)
    else -> Screen.Person(id.toLong())
}

/**
 * The signed-in user's mail: the conversations, news and notifications on three pages, and the
 * open conversation over them.
 */
@Composable
private fun DialogMail(
    state: UserState,
    mail: UserViewModel.MailManager,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // The news and notifications lists are collected here, so the pages and the mark-all button
    // read the same LazyPagingItems.
    val mailState by mail.state.collectAsStateWithLifecycle()
    val dialogs by mail.dialogs.collectAsStateWithLifecycle()
    val news = mail.news.collectAsLazyPagingItems()
    val notifications = mail.notifications.collectAsLazyPagingItems()
    var confirmDelete by remember { mutableStateOf(false) }
    // The page order is fixed: page 0 is private, 1 is news and 2 is notifications. types[page]
    // maps a page back to its type.
    val types = listOf(MessageType.PRIVATE, MessageType.NEWS, MessageType.NOTIFICATIONS)
    val pagerState = rememberPagerState { types.size }
    val scope = rememberCoroutineScope()
    // The effect restarts on each currentPage change and reports that page's type to mail. The
    // buttons below read the type back from mailState, not from the pager.
    LaunchedEffect(pagerState.currentPage) { mail.setMessageType(types[pagerState.currentPage]) }
    // The mail stays visible for both DialogAll and Dialog, so it remains under an open
    // conversation.
    AnimatedDialogScreen(
        isVisible = state.dialogState == BaseDialogState.User.DialogAll ||
            state.dialogState == BaseDialogState.User.Dialog,
        title = stringResource(Res.string.text_mail),
        onDismiss = { onEvent(ContentDetailEvent.ToggleDialog(null)) }
    ) { values ->
        Column(Modifier.padding(values)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PrimaryScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.weight(1f),
                    edgePadding = 8.dp
                ) {
                    types.forEachIndexed { index, type ->
                        Tab(
                            selected = pagerState.targetPage == index,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            text = { Text(stringResource(type.title)) }
                        )
                    }
                }
                // Mark-all appears on the news and notifications pages. It passes only the items
                // the current page's list has loaded so far, from itemSnapshotList without null
                // slots.
                if (mailState.messageType != MessageType.PRIVATE) {
                    IconButton(
                        onClick = {
                            val list = if (mailState.messageType == MessageType.NEWS) news else notifications
                            mail.markAllRead(list.itemSnapshotList.items)
                        },
                        content = ComposableSingletonsUserScreenKt.checkIcon
                    )
                }
                // Delete-all is offered only for notifications, and only behind the confirmation
                // below.
                if (mailState.messageType == MessageType.NOTIFICATIONS) {
                    IconButton(
                        onClick = { confirmDelete = true },
                        modifier = Modifier.label(Res.string.text_delete),
                        content = ComposableSingletonsUserScreenKt.trashIcon
                    )
                }
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f)
            ) { page ->
                when (types[page]) {
                    MessageType.PRIVATE -> DialogList(
                        dialogs = dialogs,
                        getDialog = OpenConversation(mail),
                        loadData = LoadConversations(mail)
                    )

                    MessageType.NEWS -> Messages(
                        list = news,
                        onNavigate = onNavigate,
                        onMarkRead = MarkNewsRead(mail),
                        onDelete = DeleteNews(mail)
                    )

                    MessageType.NOTIFICATIONS -> Notifications(
                        list = notifications,
                        onMarkRead = MarkNotificationRead(mail),
                        onDelete = DeleteNotification(mail),
                        onNavigate = onNavigate
                    )
                }
            }
        }
    }
    // Confirming closes the dialog first and then calls mail.deleteAll.
    if (confirmDelete) {
        ConfirmDialog(
            onDismiss = { confirmDelete = false },
            onConfirm = mail::deleteAll,
            confirmText = ComposableSingletonsUserScreenKt.clearNotificationsConfirmText,
            dismissText = ComposableSingletonsUserScreenKt.clearNotificationsDismissText,
            title = ComposableSingletonsUserScreenKt.payAttentionTitle,
            text = ComposableSingletonsUserScreenKt.deleteAllNotificationsText
        )
    }
    // The conversation is always composed; it shows only when dialogState is Dialog.
    ConversationDialog(state, mail, onEvent)
}

/**
 * One conversation: the messages, newest at the bottom, with the field to write a new one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConversationDialog(
    state: UserState,
    mail: UserViewModel.MailManager,
    onEvent: (ContentDetailEvent) -> Unit
) {
    // Older messages come from a paging flow. newMessages is a separate plain list held as state.
    val messages = mail.oldMessages.collectAsLazyPagingItems()
    val newMessages by mail.newMessages.collectAsStateWithLifecycle()
    // The list state lives outside the dialog content so that the send button's coroutine can
    // scroll it.
    val listState = rememberLazyListState()
    val textState = rememberTextFieldState()
    val scope = rememberCoroutineScope()
    var confirmDelete by remember { mutableStateOf(false) }
    // Closing returns to the mail list rather than closing the mail, and then calls
    // mail.loadData().
    AnimatedDialogScreen(
        isVisible = state.dialogState == BaseDialogState.User.Dialog,
        title = stringResource(Res.string.text_dialogs),
        onDismiss = {
            onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.User.DialogAll))
            mail.loadData()
        }
    ) { values ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values)
                .imePadding()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                IconButton(
                    onClick = { confirmDelete = true },
                    modifier = Modifier.label(Res.string.text_delete),
                    content = ComposableSingletonsUserScreenKt.deleteIcon
                )
            }
            Box(Modifier.weight(1f)) {
                // A failed refresh replaces the whole list with the error screen, while an append
                // failure only adds a row.
                if (messages.loadState.refresh is LoadState.Error) {
                    ErrorScreen(MessagesRefreshRetry(messages))
                } else {
                    // reverseLayout puts index 0 at the bottom. New messages come first, then the
                    // older paged ones, and the append row last, which places it at the top where
                    // scrolling up reaches it.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        reverseLayout = true,
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(
                            count = newMessages.size,
                            key = NewMessageKeyAt(
                                NewMessageKey,
                                newMessages
                            ),
                            contentType = NewMessageTypeAt(
                                NewMessageType,
                                newMessages
                            )
                        ) {
                            // Each new message row is drawn by a NewMessageItem built over the
                            // current list.
                            NewMessageItem(newMessages)(this, it)
                        }
                        // Older messages are keyed by MessageKey, and animateItem animates their
                        // moves when new items are added below them.
                        items(
                            count = messages.itemCount,
                            key = messages.itemKey(MessageKey)
                        ) { index ->
                            messages[index]?.let { MessageBubble(it, Modifier.animateItem()) }
                        }
                        // Only an append in progress or a failed append adds a row at the top; any
                        // other state adds nothing.
                        when (messages.loadState.append) {
                            is LoadState.Loading -> {
                                item(content = ComposableSingletonsUserScreenKt.loadingRow)
                            }

                            is LoadState.Error -> item {
                                ErrorScreen(MessagesAppendRetry(messages))
                            }

                            else -> Unit
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicTextField(
                    state = textState,
                    modifier = Modifier.weight(1f),
                    decorator = MessageInputDecorator(textState)
                )
                // Blank text is ignored. Otherwise the text is sent, the field is cleared, and a
                // coroutine runs ScrollToNewestMessage, in that order.
                IconButton(
                    onClick = {
                        val text = textState.text.toString()
                        if (text.isNotBlank()) {
                            mail.sendMessage(text)
                            textState.clearText()
                            scope.launch(block = ScrollToNewestMessage(listState))
                        }
                    }
                ) {
                    VectorIcon(
                        imageVector = Icons.arrowForward,
                        contentDescription = stringResource(Res.string.text_enter_message)
                    )
                }
            }
        }
    }
    // Confirming closes the dialog first and then calls mail.removeDialog.
    if (confirmDelete) {
        ConfirmDialog(
            onDismiss = { confirmDelete = false },
            onConfirm = mail::removeDialog,
            confirmText = ComposableSingletonsUserScreenKt.dialogConfirmText,
            dismissText = ComposableSingletonsUserScreenKt.dialogDismissText
        ) {
            Text(stringResource(Res.string.text_sure_to_delete_dialog))
        }
    }
}

/**
 * A confirmation: either button closes it, and the confirm one then runs [onConfirm].
 */
@Composable
private fun ConfirmDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmText: @Composable RowScope.() -> Unit,
    dismissText: @Composable RowScope.() -> Unit,
    title: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        TextButton(
            onClick = {
                onDismiss()
                onConfirm()
            },
            content = confirmText
        )
    },
    dismissButton = { TextButton(onClick = onDismiss, content = dismissText) },
    title = title,
    text = text
)

/**
 * One private message; the signed-in user's own are on the right. A message being sent shows a
 * spinner, one that failed shows the error colour.
 */
@Composable
internal fun MessageBubble(message: Dialog, modifier: Modifier = Modifier) {
    // A message counts as mine when its sender id equals the signed-in user's id from preferences.
    // Mine align to the end edge and the rest to the start edge.
    val isMine = message.fromId == preferences.userId.value
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        contentAlignment = if (isMine) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        Surface(
            modifier = Modifier.widthIn(max = 320.dp),
            shape = MaterialTheme.shapes.large,
            color = when {
                // The error colour takes precedence over the ownership colour, so a failed message
                // of mine shows the error container.
                message.hasError -> MaterialTheme.colorScheme.errorContainer
                isMine -> MaterialTheme.colorScheme.primaryContainer
                else -> MaterialTheme.colorScheme.surfaceVariant
            }
        ) {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The message text is HTML and is rendered with HtmlContent.
                HtmlContent(message.lastText)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = message.createdAt,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // The spinner sits beside the time only while isSending is true.
                    if (message.isSending) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(12.dp),
                            strokeWidth = 2.dp
                        )
                    }
                }
            }
        }
    }
}
