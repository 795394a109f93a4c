/*
 * Renders a user's rate list. A view model supplies the load response, the rates grouped by
 * WatchStatus, the linked type and the UI state. From these the screen picks a sign-in prompt, an
 * error screen, or a pull-to-refresh search scaffold with status tabs, sort chips and a horizontal
 * pager of per-status lists. Each page shows its rates in a single column on compact windows or in
 * an adaptive grid otherwise, with one UserRateCard and its Progress row per rate. Three effects
 * collect the type changes, the rates-state changes and the rate UI events beside the composition.
 * The edit dialog is drawn over every branch while the rates state asks for it.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.states.rememberRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel
import org.cyvolor.talrano.shared.network.response.RatesResponse
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage
import org.cyvolor.talrano.shared.ui.templates.DialogEditRate
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.ui.templates.LoadingScreen
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.ScaffoldSearchBar
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.enums.WindowSize
import org.cyvolor.talrano.shared.utils.extensions.pairwise
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.rememberToastState
import org.cyvolor.talrano.shared.utils.ui.IWindowSize
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_empty
import talrano.composeapp.generated.resources.text_episodes
import talrano.composeapp.generated.resources.text_login_to_modify_lists
import talrano.composeapp.generated.resources.text_profile_closed
import talrano.composeapp.generated.resources.text_rate_chapters
import talrano.composeapp.generated.resources.text_rereading_format
import talrano.composeapp.generated.resources.text_rewatches_format
import talrano.composeapp.generated.resources.text_to_profile

/**
 * Collects the view-model flows once here and passes plain values and callbacks down. The only
 * exception is the sort chips, which get the rates-state and type State holders themselves.
 */
@Composable
fun UserRates(
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit
) {
    val size = rememberWindowSize()
    val toast = rememberToastState()
    // The factory lambda runs only when the owner has no UserRateViewModel yet. Inside it,
    // createSavedStateHandle builds the handle from the creation extras of that owner.
    val model = viewModel<UserRateViewModel> {
        UserRateViewModel(
            createSavedStateHandle()
        )
    }
    val response by model.response.collectAsStateWithLifecycle()
    // The holder is kept next to the delegated value because UserRateItemContent receives the
    // holder itself, not a snapshot of its value.
    val ratesStateHolder = model.ratesState.collectAsStateWithLifecycle()
    val ratesState by ratesStateHolder
    val scope = rememberCoroutineScope()
    // The start page is the ordinal of the stored start status, and the page count equals the
    // number of WatchStatus entries. So a page index and a status ordinal are the same number
    // everywhere below: for the tabs, for the rates lookup, and for the listStates and gridStates
    // indexes.
    val pagerState = rememberPagerState(
        initialPage = preferences.userRatesStartWatchStatus.value.ordinal,
    ) { WatchStatus.entries.size }
    // one list and one grid state per watch status page
    val listStates = WatchStatus.entries.map { rememberLazyListState() }
    // Both lists call remember inside a map over the fixed enum, so the count and order of these
    // remember calls stay the same on every recomposition. Each status therefore keeps its own
    // scroll position when the user pages away and back.
    val gridStates = WatchStatus.entries.map { rememberLazyGridState() }
    // Holds per-rate UI flags that the cards read through isEditing and isIncrementing. The same
    // object is also handed to the event handler below.
    val rateState = rememberRateState()
    val rates by model.rates.collectAsStateWithLifecycle()
    val newRateState by model.newRate.collectAsStateWithLifecycle()
    // This one is kept as a holder for the same reason as ratesStateHolder: the sort chips receive
    // the State object itself.
    val typeState = model.type.collectAsStateWithLifecycle()
    val type by typeState
    // Keyed on Unit, so the effect starts once and lives as long as the composable. snapshotFlow
    // emits again after each change of type, and the values pass through pairwise before
    // collection. collectLatest cancels a handler call that is still running when a newer item
    // arrives.
    LaunchedEffect(Unit) {
        snapshotFlow { type }.pairwise().collectLatest(
            ResetPagerOnTypeChange(pagerState)
        )
    }
    // Works the same way as the type effect. Its handler gets every per-page list and grid state,
    // not only those of the visible page.
    LaunchedEffect(Unit) {
        snapshotFlow { ratesState }.pairwise().collectLatest(
            ScrollRatesToTopOnChange(listStates, gridStates)
        )
    }
    // Keyed on the event flow instance, so the collector restarts only if the view model exposes a
    // different flow object. Each event reaches a handler holding the toast state and the per-rate
    // state.
    LaunchedEffect(model.rateUiEvent) {
        model.rateUiEvent.collectLatest(
            UserRateEventHandler(toast, rateState)
        )
    }
    // Unlogged and Error each replace the whole screen. Success, Loading and NoAccess share one
    // scaffold, so the search bar stays in place while only its body changes.
    when (response) {
        RatesResponse.Unlogged -> {
            // Back from signing in, the list loads instead of asking to sign in again.
            LaunchedEffect(Unit) {
                if (preferences.token != null) model.loadRates()
            }
            UnloggedScreen(
                onNavigate = onNavigate
            )
        }

        RatesResponse.Error -> {
            // Retry calls loadRates. The second argument is null for editable lists and onBack
            // otherwise, which is the same condition that shows the navigation icon in the search
            // bar.
            ErrorScreen(
                { model.loadRates() },
                if (model.editable) null else onBack
            )
        }

        is RatesResponse.Success, RatesResponse.Loading, RatesResponse.NoAccess -> {
            // Refreshing is driven by the isRefreshing flag of the rates state and triggers
            // reload, not loadRates. The indicator therefore reflects the view model's flag, not a
            // local one.
            PullToRefreshBox(
                isRefreshing = ratesState.isRefreshing,
                onRefresh = { model.reload() },
                modifier = Modifier.safeDrawingPadding()
            ) {
                ScaffoldSearchBar(
                    query = ratesState.search,
                    onQueryChange = SearchQueryHandler(model),
                    navigationIcon = {
                        if (!model.editable) {
                            NavigationIcon(onBack)
                        }
                    },
                    actions = {
                        if (model.editable && response is RatesResponse.Success) {
                            // The type toggles appear only for editable lists whose data has
                            // loaded. Each click sets that toggle's own type and ignores the
                            // checked value the button reports, so tapping the already-checked
                            // toggle asks for the same type again.
                            FilledIconToggleButton(
                                checked = type == LinkedType.ANIME,
                                onCheckedChange = { model.setLinkedType(LinkedType.ANIME) }
                            ) {
                                VectorIcon(
                                    imageVector = Icons.anime
                                )
                            }
                            FilledIconToggleButton(
                                checked = type == LinkedType.MANGA,
                                onCheckedChange = { model.setLinkedType(LinkedType.MANGA) }
                            ) {
                                VectorIcon(
                                    imageVector = Icons.manga
                                )
                            }
                        }
                    },
                    searchEnabled = response is RatesResponse.Success
                ) {
                    // The outer branch admits three responses and this when handles two of them,
                    // so else here is reached only for Success.
                    when (response) {
                        RatesResponse.Loading -> LoadingScreen()

                        RatesResponse.NoAccess -> {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(stringResource(Res.string.text_profile_closed))
                            }
                        }

                        else -> {
                            Column {
                                // The row's selected index follows currentPage, while each Tab's
                                // selected flag follows targetPage. A tapped tab's flag therefore
                                // flips at once, while the row's selection moves only when the
                                // pager settles on the new page.
                                PrimaryScrollableTabRow(
                                    selectedTabIndex = pagerState.currentPage,
                                    edgePadding = 8.dp
                                ) {
                                    // Tabs are laid out in WatchStatus order, matching the pager
                                    // pages. A click launches the page scroll in the remembered
                                    // coroutine scope because the click callback itself cannot
                                    // suspend.
                                    WatchStatus.entries.forEach { status ->
                                        Tab(
                                            selected = pagerState.targetPage == status.ordinal,
                                            onClick = {
                                                scope.launch(
                                                    block = PagerScrollToStatus(
                                                        pagerState,
                                                        status
                                                    )
                                                )
                                            },
                                            text = {
                                                Text(
                                                    text = buildString {
                                                        // The label starts with the status title for the
                                                        // current type. With showUserRateListSize on and 12
                                                        // rates under that status, " (12)" is appended. An
                                                        // empty list gives " (0)", while a status missing
                                                        // from the map gets no count at all.
                                                        append(stringResource(type.getWatchStatusTitle(status)))
                                                        if (preferences.showUserRateListSize.value) {
                                                            rates[status]?.let { append(" (${it.size})") }
                                                        }
                                                    }
                                                )
                                            }
                                        )
                                    }
                                }
                                // One chip item per OrderRates entry. The key and content type for
                                // each index come from helper objects built over the same entries
                                // list.
                                LazyRow(
                                    contentPadding = PaddingValues(horizontal = 16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                                ) {
                                    val entries = OrderRates.entries
                                    // The body for each index is built by UserRateItemContent and
                                    // then invoked with the item scope and the index. It reads the
                                    // rates and type through their State holders.
                                    items(
                                        count = entries.size,
                                        key = LazyItemKeyAt(
                                            OrderRateNameGetter,
                                            entries
                                        ),
                                        contentType = LazyItemTypeAt(
                                            LazyNullItemKey,
                                            entries
                                        ),
                                        itemContent = {
                                            UserRateItemContent(
                                                entries,
                                                model,
                                                ratesStateHolder,
                                                typeState
                                            )(this, it)
                                        }
                                    )
                                }
                                // The pager takes whatever height the tab row and chip row leave.
                                // Page n shows WatchStatus.entries[n]; a status with no key in the
                                // map gets an empty list, which UserRateList renders as the empty
                                // message.
                                HorizontalPager(
                                    state = pagerState,
                                    modifier = Modifier.weight(1f)
                                ) { page ->
                                    UserRateList(
                                        rates = rates[WatchStatus.entries[page]] ?: emptyList(),
                                        rateState = rateState,
                                        listState = listStates[page],
                                        gridState = gridStates[page],
                                        getRate = RateSelectHandler(model),
                                        type = type,
                                        editable = model.editable,
                                        windowSize = size,
                                        increment = IncrementHandler(model),
                                        onNavigate = onNavigate
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Placed outside the response when, so the dialog overlays whichever branch is showing as long
    // as showDialog is set. Dismissal goes through toggleDialog rather than a local flag, and the
    // update and delete callbacks pass the dialog's value straight to the view model.
    if (ratesState.showDialog) {
        DialogEditRate(
            rate = newRateState,
            type = type,
            isUserRate = true,
            onEvent = { model.onEvent(it) },
            onDismiss = {
                model.toggleDialog()
            },
            onUpdate = {
                model.update(it)
            },
            onDelete = {
                model.delete(it)
            }
        )
    }
}

/**
 * Sign-in prompt with an icon, an explanation and a single button. Its only action navigates to
 * Screen.Profile.
 */
@Composable
private fun UnloggedScreen(
    onNavigate: (Screen) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(
            horizontal = 8.dp,
            vertical = 16.dp
        ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VectorIcon(
                imageVector = Icons.profileOff,
                modifier = Modifier.size(96.dp)
            )
            Text(
                text = stringResource(Res.string.text_login_to_modify_lists),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            FilledTonalButton(
                onClick = {
                    onNavigate(Screen.Profile)
                }
            ) {
                Text(stringResource(Res.string.text_to_profile))
            }
        }
    }
}

/**
 * Shows the watched count against the total as text, a progress bar and, for editable WATCHING
 * rates, an increment button. Anime rates use episodes; every other type uses chapters.
 */
@Composable
private fun Progress(
    rate: UserRate,
    type: LinkedType,
    editable: Boolean,
    rateState: UserRateState,
    onIncrement: (Long) -> Unit
) {
    val incrementing = rateState.isIncrementing(rate.id)
    val episodes =
        if (type == LinkedType.ANIME) rate.episodes else rate.chapters
    // The total arrives as a string. A value that does not parse as an Int, such as a placeholder,
    // becomes null and is treated as unknown.
    val full = (if (type == LinkedType.ANIME) rate.fullEpisodes else rate.fullChapters)
        .toIntOrNull()
    // For example, 5 watched of "12" reads "5 / 12", and 5 watched of an unparsable total reads "5
    // / ?".
    val string = "$episodes / ${full ?: "?"}"
    // Null when the total is unknown. When it is known, a total of zero or below gives 0f instead
    // of a division by zero; 5 of 12 gives about 0.417.
    val progress = full?.let{
        if(it > 0) {
            episodes.toFloat() / it
        } else {
            0f
        }
    }
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                4.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    if (type == LinkedType.ANIME) Res.string.text_episodes
                    else Res.string.text_rate_chapters
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = string,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontWeight = FontWeight.Bold
                ),
            )
        }
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(
                8.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The ratio is clamped to 0..1, so 15 of 12 draws a full bar rather than overflowing.
            // An unknown total draws a small 0.05 sliver instead of an empty bar.
            LinearProgressIndicator(
                progress = {
                    progress?.coerceIn(0f, 1f) ?: 0.05f
                },
                modifier = Modifier.weight(1f)
                    .height(8.dp)
                    .clip(CircleShape),
                drawStopIndicator = {}
            )
            // The button shows only when the list is editable and the status string equals
            // WATCHING, compared case-insensitively. For any other status the bar takes the whole
            // row.
            if (editable && "WATCHING".equals(
                    other = rate.status,
                    ignoreCase = true
                )
            ) {
                // While isIncrementing reports this rate's id, the button is swapped for a
                // same-sized spinner. This keeps the row width steady and blocks a second tap
                // during the request.
                AnimatedContent(
                    targetState = incrementing
                ) {
                    if (it) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp)
                        )
                    } else {
                        FilledTonalIconButton(
                            onClick = {
                                onIncrement(rate.id)
                            },
                            modifier = Modifier.size(32.dp)
                        ) {
                            VectorIcon(
                                imageVector = Icons.check
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Card for one rate. The outer Box lets the editing overlay be stacked on top of the clickable
 * content and sized to it.
 */
@Composable
internal fun UserRateCard(
    rate: UserRate,
    type: LinkedType,
    editable: Boolean,
    rateState: UserRateState,
    modifier: Modifier = Modifier,
    onGetRate: (UserRate) -> Unit,
    onIncrement: (Long) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // IntrinsicSize.Min sets the row height from its children, so the text column's
        // fillMaxHeight and weighted spacer can push Progress to the bottom edge. Clicks are
        // disabled while this rate is being edited. A long press reaches onGetRate only when
        // editable, and a plain click navigates using the screen type and the rate's contentId.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .height(IntrinsicSize.Min)
                .combinedClickable(
                    enabled = !rateState.isEditing(rate.id),
                    onLongClick = {
                        if (editable) onGetRate(rate)
                    },
                    onClick = {
                        onNavigate(type.navigateTo(rate.contentId))
                    }
                )
                .padding(12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // At 110dp wide with a 2:3 aspect ratio, the poster is about 165dp tall. Crop fills
            // that box whatever the image's own ratio.
            AnimatedAsyncImage(
                model = rate.poster,
                modifier = Modifier
                    .width(110.dp)
                    .aspectRatio(2 / 3f)
                    .clip(MaterialTheme.shapes.medium)
                    .border(
                        width = 0.5.dp,
                        color = MaterialTheme.colorScheme.onSurface,
                        shape = MaterialTheme.shapes.medium
                    ),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight()
            ) {
                Text(
                    text = rate.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    )
                )
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                Text(
                    text = stringResource(rate.kindString),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                )
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                // The format is chosen from the rate's own kind, not from the screen's type
                // parameter. ANIME uses the rewatch wording and every other linked type uses the
                // rereading wording, both filled with rate.rewatches.
                if (rate.rewatchExists) {
                    Text(
                        text = stringResource(
                            resource = when (rate.kindEnum.linkedType) {
                                LinkedType.ANIME -> Res.string.text_rewatches_format
                                else -> Res.string.text_rereading_format
                            },
                            rate.rewatches
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.W500
                        )
                    )
                }
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                // The star and score appear only for a score above zero, so an unscored rate shows
                // no score row.
                if (rate.score > 0) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        VectorIcon(
                            modifier = Modifier.size(18.dp),
                            imageVector = Icons.star,
                            tint = Color(0xFFFFC319)
                        )
                        Spacer(
                            modifier = Modifier.width(4.dp)
                        )
                        Text(
                            text = rate.scoreString,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                fontWeight = FontWeight.SemiBold,
                            )
                        )
                    }
                }
                // Absorbs the remaining height of the column so that Progress sits at the bottom
                // of the card.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                Progress(
                    rate = rate,
                    type = type,
                    editable = editable,
                    rateState = rateState,
                    onIncrement = onIncrement
                )
            }
        }
        // matchParentSize makes the overlay cover the whole card without changing its measured
        // size. It shows under the same isEditing condition that disables the card's clicks.
        AnimatedVisibility(
            visible = rateState.isEditing(rate.id),
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Renders one status page. It shows an empty message, a single column on compact windows, or an
 * adaptive grid otherwise, and each layout keeps its own scroll state.
 */
@Composable
private fun UserRateList(
    rates: List<UserRate>,
    rateState: UserRateState,
    listState: LazyListState,
    gridState: LazyGridState,
    getRate: (UserRate) -> Unit,
    type: LinkedType,
    editable: Boolean,
    windowSize: IWindowSize,
    increment: (Long) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // verticalScroll makes the empty page a scrollable container. Drag gestures on it therefore
    // still reach the surrounding PullToRefreshBox through nested scrolling.
    if (rates.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(Res.string.text_empty),
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    } else {
        // isCompact alone picks between the list and the grid, so each page uses exactly one of
        // its two remembered scroll states at a time.
        if (windowSize.isCompact) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // Keys and content types for each index come from helper objects built over the
                // same rates list. Each row is built by RateListRow and invoked with the item
                // scope and index.
                items(
                    count = rates.size,
                    key = RateListKeyAt(
                        RateRowKey,
                        rates
                    ),
                    contentType = RateListTypeAt(
                        RateRowType,
                        rates
                    ),
                ) {
                    RateListRow(
                        rates,
                        type,
                        editable,
                        rateState,
                        getRate,
                        increment,
                        onNavigate,
                        rates
                    )(this, it)
                }
            }
        } else {
            // The minimum cell width is 220dp for MEDIUM windows and 300dp otherwise. For example,
            // a 700dp-wide MEDIUM window leaves 668dp after padding, and (668 + 16) / (220 + 16)
            // rounds down to 2 columns.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(
                    minSize = when (windowSize.windowSize) {
                        WindowSize.MEDIUM -> 220.dp
                        else -> 300.dp
                    }
                ),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Uses the same pattern as the compact list, but with grid-specific key, type and
                // cell helpers. Each cell is built by RateGridCell.
                items(
                    count = rates.size,
                    key = RateGridKeyAt(
                        RateCellKey,
                        rates
                    ),
                    contentType = RateGridTypeAt(
                        RateCellType,
                        rates
                    ),
                ) {
                    RateGridCell(
                        rates,
                        type,
                        editable,
                        rateState,
                        getRate,
                        increment,
                        onNavigate
                    )(this, it)
                }
            }
        }
    }
}
