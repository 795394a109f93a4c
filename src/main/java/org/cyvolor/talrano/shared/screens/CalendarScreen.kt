/*
 * Shows an anime calendar screen: a top bar with a reload button, two tabs over a horizontal
 * pager, and a full-screen dialog that lists all updates. CalendarScreen collects the view model's
 * response. Only when that response is a success does it turn the updates into lazy paging items,
 * which the first pager page and the dialog both read, so one refresh serves both. CalendarView
 * lays out each pager page as a column of AnimeSection blocks. Each section draws its items
 * through OngoingCard, as a scrolling row on compact windows or as a wrapping grid otherwise.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.models.ui.AnimeCalendar
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.list.ContentViewType
import org.cyvolor.talrano.shared.models.ui.list.asSource
import org.cyvolor.talrano.shared.models.viewModels.CalendarViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen
import org.cyvolor.talrano.shared.ui.templates.ContentList
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.ui.templates.LoadingScreen
import org.cyvolor.talrano.shared.ui.templates.MediaGridItem
import org.cyvolor.talrano.shared.ui.templates.MediaGridItemDefaults
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_airing
import talrano.composeapp.generated.resources.text_calendar
import talrano.composeapp.generated.resources.text_featured
import talrano.composeapp.generated.resources.text_random
import talrano.composeapp.generated.resources.text_schedule
import talrano.composeapp.generated.resources.text_updates
import talrano.composeapp.generated.resources.text_updates_anime

/**
 * Renders the calendar for the current response and sends every navigation request, to anime
 * details or to the featured catalog, out through onNavigate.
 */
@Composable
fun CalendarScreen(
    onNavigate: (Screen) -> Unit
) {
    val barVisibility = LocalBarVisibility.current
    val windowSize = rememberWindowSize()
    // The same flag picks row or wrapping layout in every section and is also passed to the dialog
    // list.
    val isCompact = windowSize.isCompact

    // The factory builds a CalendarViewModel with no arguments; viewModel() keeps one instance per
    // owner, so recompositions and configuration changes reuse it instead of running the
    // initializer again.
    val viewModel = viewModel<CalendarViewModel>(
        factory = viewModelFactory {
            initializer {
                CalendarViewModel()
            }
        }
    )
    // The value is read here so the when below branches on one snapshot; collection pauses while
    // the lifecycle is below STARTED.
    val response = viewModel.response.collectAsStateWithLifecycle().value

    // Keyed on response, so a new flow is built only when the response changes; while loading or
    // failed it falls back to a flow of empty PagingData, so updatesItems reports zero items.
    val updates = remember(response) {
        (response as? Response.Success)?.data?.updates ?: flowOf(PagingData.empty())
    }
    // Collected above the response branch, so the first page's section, the dialog list and the
    // refresh button all work on one LazyPagingItems.
    val updatesItems = updates.collectAsLazyPagingItems()
    // Both scroll states are kept at screen level, so the dialog's list keeps its position when it
    // is closed and reopened.
    val updatesLazyListState = rememberLazyListState()
    val updatesGridState = rememberLazyGridState()


    // Tab scroll jobs started in this scope are cancelled when the screen leaves the composition.
    val scope = rememberCoroutineScope()
    // Labels are in pager order: index 0 is the featured page and index 1 the schedule page,
    // matching the branches in CalendarView.
    val titles = remember {
        arrayOf(
            Res.string.text_featured,
            Res.string.text_schedule
        )
    }
    // The page count comes from titles, so an added title adds a page, which stays empty until
    // CalendarView's when handles its index.
    val pagerState = rememberPagerState { titles.size }

    // Saveable, so whether the updates dialog is open survives configuration changes.
    var showAll by rememberSaveable { mutableStateOf(false) }
    // Runs once on first composition with false and again on each change, passing the flag to the
    // bar visibility holder.
    LaunchedEffect(showAll) { barVisibility.toggle(showAll) }

    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(Res.string.text_calendar)) },
            actions = {
                IconButton({
                    // The calendar reload action runs first, then the updates list is refreshed on
                    // the current LazyPagingItems.
                    CalendarReloadAction(viewModel)()
                    updatesItems.refresh()
                }) {
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = null
                    )
                }
            }
        )
        // The indicator follows currentPage.
        PrimaryTabRow(
            selectedTabIndex = pagerState.currentPage
        ) {
            // Each tab's selected flag follows targetPage, so the label highlight moves as soon as
            // a scroll heads for a page; a click starts the scroll in the remembered scope.
            titles.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.targetPage == index,
                    onClick = { scope.launch(block = CalendarTabScroll(pagerState, index)) },
                    text = { Text(stringResource(title)) }

                )
            }
        }

        // Error shows a retry that calls loadData; any other response type not listed here draws
        // nothing below the tabs.
        when (response) {
            is Response.Error -> ErrorScreen(viewModel::loadData)
            is Response.Loading -> LoadingScreen()
            is Response.Success -> CalendarView(
                calendar = response.data,
                topics = updatesItems,
                pagerState = pagerState,
                isCompact = isCompact,
                onShow = { showAll = true },
                onNavigate = onNavigate
            )

            else -> Unit
        }
    }

    // It is drawn after the column so it sits above the screen content, and it shows the same
    // updatesItems as the first page without the 12-item cap.
    AnimatedDialogScreen(
        isVisible = showAll,
        title = stringResource(Res.string.text_updates),
        onDismiss = { showAll = false }
    ) {
        // The second argument to onNavigate is ignored: every item opens Screen.Anime with its id.
        ContentList(
            source = updatesItems.asSource(CalendarUpdateKey),
            viewType = ContentViewType.ADAPTIVE_ITEM,
            contentPadding = it,
            listState = updatesLazyListState,
            gridState = updatesGridState,
            isCompact = isCompact,
            onNavigate = { id, _ -> onNavigate(Screen.Anime(id)) },
        )
    }
}

/**
 * Draws both pager pages from one successful calendar; topics is the updates list shared with the
 * dialog.
 */
@Composable
private fun CalendarView(
    calendar: AnimeCalendar,
    topics: LazyPagingItems<Content>,
    pagerState: PagerState,
    isCompact: Boolean,
    onShow: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // The index lookups go to AnimeSection as function references, so that its row recomposes
    // when a reload brings new lists.
    HorizontalPager(pagerState) { index ->
        when (index) {
            // Featured page: airing, random and latest updates, each as one lazy item.
            0 -> {
                LazyColumn(
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Only this section's arrow opens the catalog, with isFeatured set.
                    item {
                        AnimeSection(
                            title = stringResource(Res.string.text_airing),
                            itemCount = calendar.trending.size,
                            isCompact = isCompact,
                            onNavigate = onNavigate,
                            getItem = CalendarTrendingItem(calendar.trending)::invoke,
                            onIconClick = {
                                onNavigate(Screen.Catalog(isFeatured = true))
                            }
                        )
                    }
                    // With no onIconClick, the header shows empty space where an arrow would be.
                    item {
                        AnimeSection(
                            title = stringResource(Res.string.text_random),
                            itemCount = calendar.random.size,
                            isCompact = isCompact,
                            onNavigate = onNavigate,
                            getItem = CalendarRandomItem(calendar.random)::invoke
                        )
                    }
                    // Shows at most 12 of the loaded updates: 40 loaded gives 12 cards, 5 loaded
                    // gives 5. Reading topics[it] also reports that index to the paging library,
                    // which can start loading more pages. While the refresh load state is Loading,
                    // a loading screen replaces the cards, and the arrow opens the full dialog.
                    item {
                        AnimeSection(
                            title = stringResource(Res.string.text_updates_anime),
                            itemCount = topics.itemCount.coerceAtMost(12),
                            isCompact = isCompact,
                            onNavigate = onNavigate,
                            showScore = false,
                            isLoading = topics.loadState.refresh is LoadState.Loading,
                            getItem = { topics[it] },
                            onIconClick = onShow
                        )
                    }
                }
            }

            // Schedule page: one section per schedule entry in list order, titled by its date; an
            // empty schedule gives an empty page.
            1 -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    calendar.schedule.forEach { schedule ->
                        item {
                            AnimeSection(
                                title = schedule.date,
                                itemCount = schedule.animes.size,
                                isCompact = isCompact,
                                onNavigate = onNavigate,
                                getItem = CalendarScheduleItem(schedule.animes)::invoke
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a header row and the content for one titled group. Items are fetched by index through
 * getItem and null results are skipped, so fewer cards than itemCount can appear.
 */
@Composable
private fun AnimeSection(
    title: String?,
    itemCount: Int,
    isCompact: Boolean,
    getItem: (Int) -> Content?,
    onNavigate: (Screen) -> Unit,
    isLoading: Boolean = false,
    showScore: Boolean = true,
    onIconClick: (() -> Unit)? = null,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A null title shows as empty text.
            ParagraphTitle(title.orEmpty())
            // The 48dp spacer takes the arrow's place, so the title sits the same way whether or
            // not a header has an arrow.
            if (onIconClick == null) Spacer(Modifier.size(48.dp))
            else IconButton(onIconClick) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = null
                )
            }
        }
        when {
            // isLoading takes priority over the layout choice, and no cards are drawn while it is
            // true.
            isLoading -> LoadingScreen()
            // On compact windows the cards are 120dp wide in a horizontally scrolling row that
            // composes only the visible items.
            isCompact -> LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(itemCount) { index ->
                    getItem(index)?.let {
                        OngoingCard(
                            title = it.title,
                            score = if (showScore) it.score else null,
                            image = it.poster,
                            modifier = Modifier.width(120.dp),
                            onClick = { onNavigate(Screen.Anime(it.id)) }
                        )
                    }
                }
            }

            else -> FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // On wider windows the cards are 160dp wide in a wrapping grid; repeat composes
                // every index at once, so all itemCount cards are built up front.
                repeat(itemCount) { index ->
                    getItem(index)?.let {
                        OngoingCard(
                            title = it.title,
                            score = if (showScore) it.score else null,
                            image = it.poster,
                            modifier = Modifier.width(160.dp),
                            onClick = { onNavigate(Screen.Anime(it.id)) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Gives MediaGridItem the calendar's card style: a title of at most two lines in semibold
 * bodyMedium, with a null score passed through unchanged.
 */
@Composable
private fun OngoingCard(
    title: String,
    score: String?,
    image: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    MediaGridItem(
        title = title,
        image = image,
        score = score,
        modifier = modifier,
        titleConfig = MediaGridItemDefaults.titleConfig(
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.SemiBold,
            )
        ),
        onClick = onClick
    )
}
