/*
 * Shows one news item from NewsDetailViewModel: the title, the author row and the HTML body in a
 * lazy column, with the picture viewer and the comments sheet drawn with it. The state holds a
 * single dialogState that drives both dialogs. The comments button, a tapped picture and either
 * dialog's dismiss each send a ToggleDialog event, and a dialog is shown only while dialogState
 * matches it. AnimatedScreen gets the response and the comment paging flow taken from NewsDetail,
 * and passes the loaded news and its comments to the content.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.NewsDetail
import org.cyvolor.talrano.shared.models.viewModels.NewsDetailViewModel
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogImages
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.templates.htmlContent
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberCommentListState
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_comments
import talrano.composeapp.generated.resources.text_news_one

/**
 * One news item: its body with pictures that open the picture viewer, and its comments.
 */
@Composable
fun NewsDetailScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    // viewModel { } builds the view model once per store owner. It hands the constructor a
    // SavedStateHandle created from the current creation extras.
    val viewModel = viewModel { NewsDetailViewModel(createSavedStateHandle()) }
    // Both flows are collected only while the lifecycle is at least STARTED. The response feeds
    // AnimatedScreen, and the state feeds the dialog flags below.
    val response by viewModel.response.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // This is remembered per view model, so the lambda keeps its identity across recompositions
    // and children don't get a new function on each pass.
    val onEvent = remember(viewModel) { { event: ContentDetailEvent -> viewModel.onEvent(event) } }
    // This close action is shared by the picture viewer and the comments sheet. With a null dialog
    // state neither visibility test below matches, so both hide.
    val closeDialog = remember(onEvent) { { onEvent(ContentDetailEvent.ToggleDialog(null)) } }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.text_news_one)) },
                navigationIcon = { NavigationIcon(back) },
                actions = {
                    IconButton({ onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Comments)) }) {
                        VectorIcon(Icons.comments, contentDescription = stringResource(Res.string.text_comments))
                    }
                }
            )
        }
    ) { padding ->
        AnimatedScreen(
            response = response,
            onRetry = viewModel::loadData,
            pagingFlow = NewsDetail::comments,
            modifier = Modifier.padding(padding)
        ) { news, comments ->
            LazyColumn(
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = padding.calculateTopPadding(),
                    bottom = padding.calculateBottomPadding() + 16.dp
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item {
                    Text(
                        text = news.title,
                        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
                item {
                    // The detail page uses a 32 dp avatar and a titleSmall name, larger than the
                    // feed card's 24 dp avatar and labelLarge name.
                    NewsAuthorRow(news.avatarUrl, news.userName, news.createdAt, 32.dp, MaterialTheme.typography.titleSmall)
                }
                // The body's pictures are news.images in the same order, so the index a picture
                // reports is its page in the viewer.
                htmlContent(news.body) { _, index ->
                    onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Image(index)))
                }
            }

            // The viewer is visible only while dialogState is a Media.Image, and it opens at
            // state.openedImageIndex within news.images.
            DialogImages(
                images = news.images,
                startIndex = state.openedImageIndex,
                isVisible = state.dialogState is BaseDialogState.Media.Image,
                onDismiss = closeDialog
            )

            // The sheet's list state comes from the paged comments and the view model's
            // commentEvent stream. Each create, update and delete callback is wrapped in its
            // ContentDetailEvent, so every comment write goes through onEvent.
            Comments(
                rememberCommentListState(comments, viewModel.commentEvent),
                state.dialogState is BaseDialogState.Comments,
                state.isSendingComment,
                closeDialog,
                onNavigate,
                { text, flag -> onEvent(ContentDetailEvent.CreateComment(text, flag)) },
                { id, text, flag -> onEvent(ContentDetailEvent.UpdateComment(id, text, flag)) },
                { id -> onEvent(ContentDetailEvent.DeleteComment(id)) }
            )
        }
    }
}
