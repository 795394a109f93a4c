/*
 * Renders the message screens: a conversation list fed by a Response, and paged message and
 * notification feeds fed by LazyPagingItems. Messages and Notifications each pick one of four
 * views from the refresh load state and the item count. In the list view they emit one row per
 * loaded item, put dividers between rows, and add a footer driven by the append state. Each row
 * tints its background from the read state, keeping the last known value in remembered state, and
 * shows mark-read and delete buttons that become spinners while the matching AsyncData is Loading.
 * No row changes its own message: rows only report ids and the requested read flag upward, so a
 * new state shows only once the caller passes a changed Message back in.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import org.cyvolor.talrano.shared.models.ui.list.Dialog
import org.cyvolor.talrano.shared.models.ui.list.Message
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_no_messages

/**
 * Hands the dialogs Response and loadData to AnimatedScreen, whose content lambda receives the
 * conversation list. Items are keyed by dialog id so rows keep their identity when the list
 * changes, and a click passes the sender's fromId and false to getDialog.
 */
@Composable
fun DialogList(
    dialogs: Response<List<Dialog>, Exception>,
    getDialog: (Long, Boolean) -> Unit,
    loadData: () -> Unit
) {
    AnimatedScreen(dialogs, loadData) { dialogList ->
        LazyColumn(Modifier.fillMaxSize()) {
            // One row a conversation: its last message opens the conversation with that user.
            items(dialogList, { it.id }) { dialog ->
                ListItem(
                    headlineContent = { HtmlContent(commentContent = dialog.lastText) },
                    modifier = Modifier.clickable { getDialog(dialog.fromId, false) },
                    supportingContent = { Text(dialog.createdAt) }
                )
                // A divider follows every row, the last one included, unlike the paged lists
                // below.
                HorizontalDivider()
            }
        }
    }
}


/**
 * Card for a message tied to a media entry: MediaListItem lays out the entry, and the read and
 * delete controls go in its trailing content. onMarkRead receives 1 to mark the message as read
 * and 0 to mark it as unread.
 */
@Composable
private fun MessageCardItem(
    title: String,
    kind: Kind,
    season: ResourceText,
    score: String?,
    status: Status,
    image: String,
    isRead: AsyncData<Boolean>,
    isDeleting: AsyncData<Boolean>,
    onClick: () -> Unit,
    onMarkRead: (id: Int) -> Unit,
    onDelete: () -> Unit
) {
    // Seeds the remembered read flag once, defaulting to false (unread) when isRead has no value;
    // remember keeps it across recompositions of this item.
    val readInner = remember { mutableStateOf(isRead.value ?: false) }
    // Copies a Success result into the remembered flag during composition, so the fallback below
    // always holds the newest confirmed read state.
    if (isRead is AsyncData.Success)
        readInner.value = isRead.data
    // The current value wins, and the last confirmed flag applies only when that value is null, so
    // a null value does not reset the background to unread.
    val isReadInner = isRead.value ?: readInner.value
    // Read rows use the plain surface color and unread rows a 40% surfaceVariant tint; a change
    // fades over 300 ms instead of snapping.
    val backgroundColor by animateColorAsState(
        targetValue = if (isReadInner)
            MaterialTheme.colorScheme.surface
        else
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
        animationSpec = tween(durationMillis = 300)
    )

    MediaListItem(
        title = title,
        image = image,
        score = score,
        kind = kind,
        season = season.asComposableString(),
        status = status,
        onClick = onClick,
        containerColor = backgroundColor,
        trailingContent = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // Animates between states whenever isRead changes: Loading puts a 40 dp spinner
                // where the button was, and Success shows the toggle.
                AnimatedContent(
                    targetState = isRead,
                ){ readState ->
                    when (readState) {
                        is AsyncData.Loading -> {
                            CircularProgressIndicator(modifier = Modifier.size(40.dp))
                        }

                        is AsyncData.Success -> {
                            val profile = readState.value
                            // The toggle asks for the opposite state: a true value sends 0, while
                            // false or null sends 1.
                            FilledTonalIconButton(
                                onClick = {
                                    onMarkRead(
                                        if (profile != true) 1 else 0
                                    )
                                }
                            ) {
                                // The icon shows the current state rather than the action:
                                // bookmark when read, check otherwise.
                                VectorIcon(
                                    imageVector = if (profile == true) Icons.bookmark else Icons.check,
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }

                // Keeps 8 dp between the read and delete controls.
                Spacer(modifier = Modifier.width(8.dp))
                // Delete control: a spinner while deletion is Loading. After Success the button
                // appears only when the value is not true, so a row whose deletion succeeded keeps
                // an empty slot instead of a second delete button.
                AnimatedContent(
                    targetState = isDeleting,
                ){ isDeletingInner ->
                    when (isDeletingInner) {
                        is AsyncData.Loading -> {
                            CircularProgressIndicator(modifier = Modifier.size(40.dp))
                        }

                        is AsyncData.Success -> {
                            val profile = isDeletingInner.value
                            if (profile != true) {
                                // Error container colors set the delete button apart from the read
                                // toggle.
                                FilledTonalIconButton(
                                    onClick = onDelete,
                                    colors = IconButtonDefaults.filledTonalIconButtonColors(
                                        MaterialTheme.colorScheme.errorContainer,
                                        MaterialTheme.colorScheme.onErrorContainer
                                    ),
                                    content = ComposableSingletonsMessage.titleCardDeleteIcon
                                )
                            }
                        }
                    }
                }
            }
        },
    )
}

/**
 * Paged message feed. While nothing is loaded, the refresh state alone picks a full-screen
 * spinner, an error screen with retry, or the empty text. Once any item exists the list is shown,
 * even while a refresh runs or after it fails, so loaded rows are never replaced by a full-screen
 * state.
 */
@Composable
fun Messages(
    list: LazyPagingItems<Message>,
    onNavigate: (Screen) -> Unit,
    onMarkRead: (Long, Int) -> Unit,
    onDelete: (Long) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        when {
            // Example: a first load with 0 items shows LoadingScreen, but a later refresh with 20
            // items already present falls through to the list branch.
            list.loadState.refresh is LoadState.Loading && list.itemCount == 0 -> {
                LoadingScreen(modifier = Modifier.background(color = MaterialTheme.colorScheme.surface))
            }

            list.loadState.refresh is LoadState.Error && list.itemCount == 0 -> {
                // list::retry asks Paging to retry the loads that failed.
                ErrorScreen(list::retry)
            }

            // The empty text needs all three conditions: refresh finished, no items, and no
            // further pages. If more pages can still come, the else branch runs instead with an
            // empty list whose footer shows the append state.
            list.loadState.refresh is LoadState.NotLoading &&
                list.itemCount == 0 && list.loadState.append.endOfPaginationReached -> {
                Box (modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(Res.string.text_no_messages)
                    )
                }
            }

            else -> {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Keys come from message ids through itemKey, so each row keeps its remembered
                    // read state when items before it are inserted or removed.
                    items(
                        count = list.itemCount,
                        key = list.itemKey { it.id }
                    ) { index ->
                        val message = list[index] ?: return@items
                        // A null entry is a placeholder not yet loaded; the line above returns
                        // early, leaving the slot empty and without a divider. Messages linked to
                        // a media entry get the media card, which opens that entry's Screen.Anime
                        // when clicked.
                        if (message.linked != null) {
                            // The check just above makes linked non-null in this branch.
                            MessageCardItem(
                                title = message.linked.title,
                                kind = message.linked.kind,
                                season = message.linked.season,
                                score = message.linked.score,
                                status = message.linked.status,
                                image = message.linked.poster,
                                isRead = message.read,
                                isDeleting = message.isDeleting,
                                onClick = { onNavigate(Screen.Anime(message.linked.id)) },
                                onMarkRead = { read -> onMarkRead(message.id, read) },
                                onDelete = { onDelete(message.id) },
                            )
                        } else {
                            // Without a linked entry the card centres on the sender, whose id goes
                            // to Screen.User. Both cards wrap the Int flag into onMarkRead
                            // together with this message's id.
                            BaseMessageCardItem(
                                news = message,
                                onUserClick = {
                                    onNavigate(Screen.User(it))
                                },
                                onMarkRead = { read ->
                                    onMarkRead(message.id, read)
                                },
                                onDelete = {
                                    onDelete(message.id)
                                }
                            )
                        }
                        // Dividers go only between rows: with 3 items, indexes 0 and 1 get one and
                        // index 2 does not.
                        if (index < list.itemCount - 1) {
                            HorizontalDivider()
                        }
                    }
                    
                    // The footer follows the append state: a loading item while the next page
                    // loads, and an ErrorScreen whose retry reloads it after a failure. Nothing is
                    // shown once appending is idle.
                    when (list.loadState.append) {
                        is LoadState.Loading -> {
                            item(content = ComposableSingletonsMessage.messagesLoadingItem)
                        }
                        is LoadState.Error -> {
                            item {
                                ErrorScreen(list::retry)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}

/**
 * Card for a message without linked media: a sender header with read and delete controls, above
 * the HTML body.
 */
@Composable
private fun BaseMessageCardItem(
    news: Message,
    onUserClick: (Long) -> Unit,
    onMarkRead: (id: Int) -> Unit,
    onDelete: () -> Unit,
) {
    // Starts from the read value, or false when that value is null.
    val isReadInner = remember { mutableStateOf(news.read.value ?: false) }
    // Updates the remembered flag after composition whenever news.read changes to a Success.
    // Unlike MessageCardItem this runs as an effect keyed on news.read, so recompositions with the
    // same state do not write it again.
    LaunchedEffect(news.read) {
        if (news.read is AsyncData.Success) {
            isReadInner.value = news.read.data
        }
    }
    // Same rule as the media card: the live value first, the remembered one only when it is null.
    val isRead = news.read.value ?: isReadInner.value
    val backgroundColor by animateColorAsState(
        targetValue = if (isRead)
            MaterialTheme.colorScheme.surface
        else
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
        animationSpec = tween(durationMillis = 300)
    )
    // drawBehind reads the animated color in the draw phase, so the fade redraws without
    // recomposing the column. Because padding comes after it, the color also covers the padded
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind { drawRect(backgroundColor) }
            .padding(12.dp)
    ) {
        // The whole header row is clickable and reports the sender's id.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onUserClick(news.from.id) }
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircleContentImage(
                image = news.from.avatar,
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the name column whatever width the avatar and controls leave. A
            // long nickname is then cut to one line with an ellipsis instead of pushing the
            // buttons out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = news.from.nickname,
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = MaterialTheme.colorScheme.onSurface
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Broadcast messages get an extra tertiary label under the nickname.
                if (news.isBroadcast){
                    Surface(
                        shape = MaterialTheme.shapes.extraSmall,
                        color = MaterialTheme.colorScheme.tertiaryContainer,
                        content = ComposableSingletonsMessage.broadcastLabel
                    )
                }
            }

            // offset moves the controls 4 dp toward the end when drawn without changing the space
            // the layout reserves for them.
            Row(
                modifier = Modifier.offset(x = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {

                // Same read toggle as the media card: a spinner while Loading, otherwise a button
                // that sends 0 when the value is true and 1 otherwise.
                AnimatedContent(
                    targetState = news.read,
                ) { isRead ->
                    when (isRead) {
                        is AsyncData.Loading -> {
                            CircularProgressIndicator(modifier = Modifier.size(40.dp))
                        }

                        is AsyncData.Success -> {
                            val profile = isRead.value
                            FilledTonalIconButton(
                                onClick = {
                                    onMarkRead(
                                        if (profile != true) 1 else 0
                                    )
                                }
                            ) {
                                VectorIcon(
                                    imageVector = if (profile == true) Icons.bookmark else Icons.check,
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))
                // The delete button is hidden once the deleting value is true, and a spinner
                // replaces it while Loading.
                AnimatedContent(
                    targetState = news.isDeleting,
                ) { isDeleting ->
                    when (isDeleting) {
                        is AsyncData.Loading -> {
                            CircularProgressIndicator(modifier = Modifier.size(40.dp))
                        }

                        is AsyncData.Success -> {
                            val profile = isDeleting.value
                            if (profile != true) {
                                FilledTonalIconButton(
                                    onClick = onDelete,
                                    colors = IconButtonDefaults.filledTonalIconButtonColors(
                                        MaterialTheme.colorScheme.errorContainer,
                                        MaterialTheme.colorScheme.onErrorContainer
                                    ),
                                    content = ComposableSingletonsMessage.messageCardDeleteIcon
                                )
                            }
                        }
                    }
                }
            }
        }
        // The body HTML spans the full card width below the header.
        HtmlContent(commentContent = news.body)
    }
}

/**
 * Notification row with the sender, the date and action buttons, and the body below. Unlike the
 * message cards it calls onMarkRead and onDelete with notification.id itself, and its buttons
 * switch without AnimatedContent.
 */
@Composable
private fun Notification(
    notification: Message,
    modifier: Modifier = Modifier,
    onMarkRead: (id: Long, read: Int) -> Unit,
    onDelete: (id: Long) -> Unit,
    onNavigate: (Screen) -> Unit
)    {
    // Remembered read flag, kept in sync by the effect below as in BaseMessageCardItem; only the
    // background color uses it.
    val isReadInner = remember { mutableStateOf(notification.read.value ?: false) }
    LaunchedEffect(notification.read) {
        if (notification.read is AsyncData.Success) {
            isReadInner.value = notification.read.data
        }
    }
    val isRead = notification.read.value ?: isReadInner.value
    val backgroundColor by animateColorAsState(
        targetValue = if (isRead)
            MaterialTheme.colorScheme.surface
        else
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
        animationSpec = tween(durationMillis = 300)
    )
    val date = notification.createdAt
    Column(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind { drawRect(backgroundColor) }
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        // Tapping the header opens the sender's user screen.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onNavigate(Screen.User(notification.from.id)) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircleContentImage(
                image = notification.from.avatar,
                modifier = Modifier.size(56.dp)
            )
            
            Spacer(modifier = Modifier.width(12.dp))
            
            Column {
                Text(
                    text = notification.from.nickname,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Text(
                    text = date,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp
                    )
                )
            }
            // Takes the free width so the buttons sit at the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A true value shows the mark-unread button, which sends 0; false or null shows
                // the mark-read button, which sends 1.
                when (val isReadState = notification.read) {
                    AsyncData.Loading -> CircularProgressIndicator(Modifier.size(40.dp))
                    is AsyncData.Success -> {
                        if (isReadState.value == true) {
                            FilledTonalIconButton(
                                onClick = { onMarkRead(notification.id, 0) },
                                content = ComposableSingletonsMessage.markUnreadIcon
                            )
                        } else {
                            FilledTonalIconButton(
                                onClick = { onMarkRead(notification.id, 1) },
                                content = ComposableSingletonsMessage.markReadIcon
                            )
                        }
                    }
                }

                // The delete button appears only when the value is exactly false, so a null value
                // hides it just like true, unlike the message cards, which show it for anything
                // but true.
                when (val isDeletingState = notification.isDeleting) {
                    AsyncData.Loading -> CircularProgressIndicator(Modifier.size(40.dp))
                    is AsyncData.Success -> {
                        if (isDeletingState.value == false) {
                            FilledTonalIconButton(
                                onClick = { onDelete(notification.id) },
                                colors = IconButtonDefaults.filledTonalIconButtonColors(
                                    MaterialTheme.colorScheme.errorContainer,
                                    MaterialTheme.colorScheme.onErrorContainer
                                ),
                                content = ComposableSingletonsMessage.notificationDeleteIcon
                            )
                        }
                    }
                }
            }
        }

        // 8 dp gap between header and body.
        Spacer(modifier = Modifier.height(8.dp))

        HtmlContent(commentContent = notification.body)
    }
}

/**
 * Same four-way choice of loading, error, empty and list as Messages, with each loaded entry drawn
 * as a Notification and its callbacks passed through unchanged.
 */
@Composable
fun Notifications(
    list: LazyPagingItems<Message>,
    onMarkRead: (id: Long, read: Int) -> Unit,
    onDelete: (id: Long) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        when {
            list.loadState.refresh is LoadState.Loading && list.itemCount == 0 -> {
                LoadingScreen(modifier = Modifier.background(color = MaterialTheme.colorScheme.surface))
            }

            list.loadState.refresh is LoadState.Error && list.itemCount == 0 -> {
                ErrorScreen(list::retry)
            }

            list.loadState.refresh is LoadState.NotLoading &&
                list.itemCount == 0 && list.loadState.append.endOfPaginationReached -> {
                Box (modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(Res.string.text_no_messages)
                    )
                }
            }

            else -> {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(
                        count = list.itemCount,
                        key = list.itemKey { it.id }
                    ) { index ->
                        val message = list[index] ?: return@items
                        // animateItem animates rows as they appear, disappear or move. The id keys
                        // let it follow a row to its new index, for example when a row above is
                        // removed from the paged list.
                        Notification(
                            notification = message,
                            modifier = Modifier.animateItem(),
                            onMarkRead = onMarkRead,
                            onDelete = onDelete,
                            onNavigate = onNavigate
                        )
                        // Dividers only between rows, as in Messages.
                        if (index < list.itemCount - 1) {
                            HorizontalDivider()
                        }
                    }
                    
                    // Append footer: a loading item while the next page loads, an error screen
                    // whose retry reloads it, or nothing once appending is idle.
                    when (list.loadState.append) {
                        is LoadState.Loading -> {
                            item(content = ComposableSingletonsMessage.notificationsLoadingItem)
                        }
                        is LoadState.Error -> {
                            item {
                                ErrorScreen(list::retry)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
