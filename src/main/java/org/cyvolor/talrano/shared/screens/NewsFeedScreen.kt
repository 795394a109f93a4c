/*
 * Shows the paged news from NewsViewModel and opens a news item's detail screen on tap, passing
 * only its id. The layout is picked on each composition from the window size and the list-view
 * preference. In both layouts the Paging load states decide what is drawn. A loading refresh draws
 * placeholders instead of items, a loading append adds a progress item at the end, and a failed
 * append adds an error item. A failed refresh with no items replaces the whole feed with the error
 * screen. The author row here is also used by the detail screen.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.ui.list.News
import org.cyvolor.talrano.shared.models.viewModels.NewsViewModel
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage
import org.cyvolor.talrano.shared.ui.templates.CircleContentImage
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_news

/**
 * The news feed: a column on compact windows set to the list view, a grid otherwise. While the
 * first page loads, skeleton cards stand in for the news.
 */
@Composable
fun NewsScreen(onNavigate: (Screen) -> Unit) {
    // newsList is a paging flow. It is collected into LazyPagingItems, which both layouts read.
    val viewModel = viewModel { NewsViewModel() }
    val items = viewModel.newsList.collectAsLazyPagingItems()
    // Both conditions are needed for the column. For example, a non-compact window with the COLUMN
    // preference still gets the grid.
    val isList = rememberWindowSize().isCompact && preferences.listView.value == ListView.COLUMN
    val onClick = { news: News -> onNavigate(Screen.NewsDetail(news.id)) }

    Column(Modifier.fillMaxSize()) {
        TopAppBar(title = { Text(stringResource(Res.string.text_news)) })
        when {
            // The full-screen error appears only when nothing is held. If items are already loaded
            // and a refresh then fails, the list branch below keeps showing them.
            items.loadState.refresh is LoadState.Error && items.itemCount == 0 ->
                ErrorScreen(NewsRefreshRetry(items))

            isList -> LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // During a refresh the placeholders replace the items, even when items from an
                // earlier load are still held.
                if (items.loadState.refresh is LoadState.Loading) {
                    items(PLACEHOLDERS, itemContent = `ComposableSingletons$NewsScreenKt`.listPlaceholder)
                } else {
                    // Reading items[index] also tells Paging which index is on screen, and that is
                    // what triggers loading the next page. A null slot draws nothing.
                    items(items.itemCount, items.itemKey(NewsListKey)) { index ->
                        items[index]?.let { NewsCard(it, onClick) }
                    }
                }
                // Append states are checked separately from refresh and after the items, so the
                // progress and error rows always sit at the end.
                if (items.loadState.append is LoadState.Loading) {
                    item(content = `ComposableSingletons$NewsScreenKt`.listLoadingItem)
                }
                if (items.loadState.append is LoadState.Error) {
                    item { ErrorScreen(NewsListAppendRetry(items)) }
                }
            }

            else -> LazyVerticalGrid(
                columns = GridCells.Adaptive(300.dp),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Same rule as the column: skeleton cells replace the items while a refresh is
                // loading.
                if (items.loadState.refresh is LoadState.Loading) {
                    items(PLACEHOLDERS, itemContent = `ComposableSingletons$NewsScreenKt`.gridPlaceholder)
                } else {
                    items(items.itemCount, items.itemKey(NewsGridKey)) { index ->
                        items[index]?.let { NewsCard(it, onClick) }
                    }
                }
                if (items.loadState.append is LoadState.Loading) {
                    // Spanning maxLineSpan makes the progress item fill a whole row instead of one
                    // cell.
                    item(span = { GridItemSpan(maxLineSpan) }, content = `ComposableSingletons$NewsScreenKt`.gridLoadingItem)
                }
                if (items.loadState.append is LoadState.Error) {
                    // The error item also spans the full row, so it never shares a line with a
                    // card.
                    item(span = { GridItemSpan(maxLineSpan) }) { ErrorScreen(NewsGridAppendRetry(items)) }
                }
            }
        }
    }
}

/**
 * This is the number of skeleton cards shown in either layout while a refresh is loading.
 */
private const val PLACEHOLDERS = 6

/**
 * A news card laid out like its skeleton: the picture, the title, then the author and the date.
 */
@Composable
private fun NewsCard(news: News, onClick: (News) -> Unit) {
    // The whole card is the click target, and it hands back the same news object it draws.
    Card(onClick = { onClick(news) }) {
        // A news item without a poster skips the image, so its text starts at the top of the card.
        news.poster?.let {
            // The image is shown at a 16:9 ratio (16 / 9 = 1.7777778) across the card's width and
            // cropped to fill it.
            AnimatedAsyncImage(
                model = it,
                modifier = Modifier.fillMaxWidth().aspectRatio(1.7777778f),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Titles are capped at two lines; longer ones end in an ellipsis.
            Text(
                text = news.title,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // The card uses a smaller avatar and name style than the detail page.
            NewsAuthorRow(news.avatarUrl, news.userName, news.createdAt, 24.dp, MaterialTheme.typography.labelLarge)
        }
    }
}

/**
 * The author's avatar and name, then the date of a news item.
 */
@Composable
internal fun NewsAuthorRow(avatarUrl: String, userName: String, createdAt: String, avatarSize: Dp, nameStyle: TextStyle) = Row(
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    CircleContentImage(avatarUrl, Modifier.size(avatarSize))
    // The name takes all the width that is left (weight 1f), so the date stays at the row's end
    // and a long name is squeezed instead.
    Text(userName, style = nameStyle, modifier = Modifier.weight(1f))
    Text(createdAt, style = MaterialTheme.typography.labelMedium)
}

/**
 * The skeleton of a news card, shown while the feed loads.
 */
@Composable
internal fun NewsCardPlaceholder() {
    // This is the same Card shell as NewsCard, filled with the skeleton content.
    Card(content = `ComposableSingletons$NewsScreenKt`.placeholderCardContent)
}
