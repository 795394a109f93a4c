/*
 * Builds the detail page of a title, character or person and the full-screen dialogs that open
 * from it. ScaffoldContent hosts one LazyColumn, and the LazyListScope extensions here fill it
 * with sections; most of them add nothing when their data is null, empty or blank. The page's
 * buttons don't open dialogs themselves. They send ContentDetailEvent.ToggleDialog with a
 * BaseDialogState, and the caller passes isVisible to RelatedFull, ProfilesFull, SimilarFull,
 * ReviewsFull or Statistics. Each of these wraps AnimatedDialogScreen, which keeps the dialog
 * alive until its exit animation ends. The reviews row and ReviewsFull both read LazyPagingItems
 * supplied by the caller, so paging and loading stay outside this code.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.Franchise
import org.cyvolor.talrano.shared.models.ui.Genre
import org.cyvolor.talrano.shared.models.ui.Publisher
import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.models.ui.Review
import org.cyvolor.talrano.shared.models.ui.Studio
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.DialogSystemBarColors
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.extensions.toContent
import org.cyvolor.talrano.shared.utils.extensions.toContentLarge
import org.cyvolor.talrano.shared.utils.fullscreenDialogProperties
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.CommentContent
import org.cyvolor.talrano.shared.utils.ui.CommentContent.ImageContent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_date_from
import talrano.composeapp.generated.resources.text_date_till
import talrano.composeapp.generated.resources.text_rate_chapters
import talrano.composeapp.generated.resources.text_chronology
import talrano.composeapp.generated.resources.text_description
import talrano.composeapp.generated.resources.text_episode_duration
import talrano.composeapp.generated.resources.text_episode_next
import talrano.composeapp.generated.resources.text_episodes
import talrano.composeapp.generated.resources.text_franchise
import talrano.composeapp.generated.resources.text_genres
import talrano.composeapp.generated.resources.text_kind
import talrano.composeapp.generated.resources.text_publisher
import talrano.composeapp.generated.resources.text_rating
import talrano.composeapp.generated.resources.text_related
import talrano.composeapp.generated.resources.text_reviews
import talrano.composeapp.generated.resources.text_score
import talrano.composeapp.generated.resources.text_similar
import talrano.composeapp.generated.resources.text_source
import talrano.composeapp.generated.resources.text_statistics
import talrano.composeapp.generated.resources.text_status
import talrano.composeapp.generated.resources.text_studio
import talrano.composeapp.generated.resources.text_subtitles
import talrano.composeapp.generated.resources.text_voices_one
import talrano.composeapp.generated.resources.text_volumes
import org.cyvolor.talrano.shared.models.ui.Statistics as StatisticsData

/**
 * The page of a title, character or person: a top bar with back, comments and "more", a list
 * made by [content], and the favourite and rate buttons, which hide while the list scrolls down.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScaffoldContent(
    title: @Composable () -> Unit,
    userRate: AsyncData<UserRate?>?,
    favoured: AsyncData<Boolean>,
    onBack: () -> Unit,
    onToggleFavourite: () -> Unit,
    onEvent: (ContentDetailEvent) -> Unit,
    actions: @Composable RowScope.() -> Unit = `ComposableSingletons$ContentKt`.noActions,
    content: LazyListScope.() -> Unit
) {
    // The list state is remembered here and not taken from the caller, because the floating
    // buttons' visibility is derived from it.
    val listState = rememberLazyListState()
    // derivedStateOf makes the Scaffold recompose only when the boolean flips, not on every scroll
    // pixel. The buttons show at the very top (canScrollBackward false) or once the last scroll
    // went backward. For example, after dragging down past three items they hide, and one small
    // drag up brings them back.
    val isFabVisible by remember {
        derivedStateOf { !listState.canScrollBackward || listState.lastScrolledBackward }
    }
    // The inner padding from the Scaffold goes through toContentLarge before it becomes the list's
    // content padding, so the first item starts below the top bar and is not hidden under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = { NavigationIcon(onBack) },
                actions = {
                    actions()
                    IconButton(
                        onClick = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Comments)) },
                        content = `ComposableSingletons$IconsKt`.commentsIcon
                    )
                    IconButton(
                        onClick = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Sheet)) },
                        content = `ComposableSingletons$ContentKt`.moreIcon
                    )
                }
            )
        },
        floatingActionButton = {
            FloatingActionButtonContent(userRate, favoured, isFabVisible, onToggleFavourite, onEvent)
        }
    ) { values ->
        LazyColumn(
            state = listState,
            contentPadding = values.toContentLarge(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content
        )
    }
}

/**
 * A full-screen dialog sliding in from the bottom, with a top bar holding [title] and a back
 * arrow; [content] gets the padding of that bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedDialogScreen(
    isVisible: Boolean,
    title: String,
    onDismiss: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // The state starts at false, so the first time isVisible is true the dialog animates in rather
    // than appearing at once. remember keeps the same state object across recompositions, so an
    // exit that has started is not reset.
    val transition = remember { MutableTransitionState(false) }
    // Setting targetState on every composition drives AnimatedVisibility. When isVisible turns
    // false, currentState stays true until the exit finishes, which keeps the early return below
    // from removing the Dialog too soon.
    transition.targetState = isVisible
    // The dialog stays composed until the exit animation has finished.
    if (!transition.currentState && !transition.targetState) return
    // onDismiss serves both the system dismiss request and the back arrow in the top bar, so both
    // paths close the dialog the same way.
    Dialog(onDismissRequest = onDismiss, properties = fullscreenDialogProperties) {
        // Called inside the Dialog's content, so it is composed within the dialog's own window,
        // not the page behind it.
        DialogSystemBarColors()
        // The slide lambdas receive the content's full height and return a quarter of it. For a
        // 800 px tall screen, the content enters from 200 px below its place and leaves by the
        // same 200 px while fading.
        AnimatedVisibility(
            visibleState = transition,
            enter = slideInVertically { it / 4 } + fadeIn(),
            exit = slideOutVertically { it / 4 } + fadeOut()
        ) {
            // content receives this Scaffold's inner padding, which includes the top bar's height;
            // callers must apply it or their first row sits under the bar.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                        navigationIcon = { NavigationIcon(onDismiss) }
                    )
                },
                content = content
            )
        }
    }
}

/**
 * A section title with a "show all" arrow.
 */
@Composable
private fun SectionTitle(title: String, onShowAll: (() -> Unit)?) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    // weight(1f) gives the title all leftover width, so a long title is squeezed instead of the
    // arrow. A null onShowAll leaves the title with no arrow.
    ParagraphTitle(title, Modifier.weight(1f))
    if (onShowAll != null) IconButton(onShowAll, content = `ComposableSingletons$ContentKt`.showAllArrow)
}

/**
 * Adds a single list item with the semibold headline style; it has no empty check, so a blank text
 * still takes a row.
 */
fun LazyListScope.title(text: String) = item {
    Text(text, style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold))
}

/**
 * The poster beside a table of facts; rows without a value are left out, and the release date
 * only shows once the title is out.
 */
fun LazyListScope.info(
    poster: String,
    kind: StringResource,
    score: String,
    status: StringResource,
    airedOn: String,
    releasedOn: String,
    episodes: String? = null,
    volumes: String? = null,
    chapters: String? = null,
    isOngoing: Boolean = false,
    publisher: Publisher? = null,
    origin: StringResource? = null,
    rating: StringResource? = null,
    onClickPoster: () -> Unit
) = item {
    // The poster keeps a fixed 130 dp width and the fact column takes the rest of the row.
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Poster(poster, Modifier.width(130.dp), onClick = onClickPoster)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The kind and score rows are always requested; InfoRow still drops them when their
            // resolved text is blank.
            InfoRow(Res.string.text_kind, stringResource(kind))
            InfoRow(Res.string.text_score, score)
            // The dates follow the status: "from" the airing date, and "till" the release date once
            // the title is out.
            val dates = listOfNotNull(
                airedOn.takeIf(String::isNotBlank)?.let { stringResource(Res.string.text_date_from, it) },
                releasedOn.takeIf { !isOngoing && it.isNotBlank() }?.let { stringResource(Res.string.text_date_till, it) }
            )
            // The status label and the dates are joined with spaces. With status S, a non-blank
            // airedOn A and isOngoing true, the row reads S followed by the "from A" text; the
            // "till" part is added only when isOngoing is false and releasedOn is non-blank.
            InfoRow(Res.string.text_status, (listOf(stringResource(status)) + dates).joinToString(" "))
            // The count and the optional parameters that follow default to null, so a caller that
            // leaves one out gets no row for it.
            InfoRow(Res.string.text_episodes, episodes)
            InfoRow(Res.string.text_volumes, volumes)
            InfoRow(Res.string.text_rate_chapters, chapters)
            InfoRow(Res.string.text_publisher, publisher?.name)
            InfoRow(Res.string.text_source, origin?.let { stringResource(it) })
            InfoRow(Res.string.text_rating, rating?.let { stringResource(it) })
        }
    }
}

@Composable
private fun InfoRow(label: StringResource, value: String?) {
    // A null or blank value returns before anything is emitted, so a missing fact adds no gap to
    // the parent column's 8 dp spacing.
    if (value.isNullOrBlank()) return
    Column {
        Text(
            stringResource(label),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
}

fun LazyListScope.genres(genres: List<Genre>?, onClick: (Genre) -> Unit) {
    // A null or empty list adds neither the paragraph title nor the row.
    if (genres.isNullOrEmpty()) return
    item { ParagraphTitle(stringResource(Res.string.text_genres)) }
    item {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Items are keyed by genre id, and Lazy layouts require keys to be unique, so two
            // genres with the same id in one list throw. The content built from the list and
            // onClick is invoked with the item scope and the index.
            items(genres.size, { genres[it].id }) { GenreItemContent(genres, onClick)(this, it) }
        }
    }
}

internal class GenreChipClick(
    private val onClick: (Genre) -> Unit,
    private val genre: Genre
) : () -> Unit {
    /**
     * Invoking the object calls onClick with the genre it was built with, so each chip carries its
     * own genre without a new lambda being captured.
     */
    override fun invoke() = onClick(genre)
}

internal class GenreChipLabel(private val genre: Genre) : @Composable () -> Unit {
    /**
     * The chip's label shows the genre's russian field as given, with no formatting.
     */
    @Composable
    override fun invoke() = Text(genre.russian)
}

/**
 * Quick links under the facts: similar titles, statistics, the studio or publisher, and for anime
 * the voices and subtitles; next episode and episode length when known.
 */
fun LazyListScope.summary(
    similar: List<Content>,
    type: LinkedType,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    studio: Studio? = null,
    publisher: Publisher? = null,
    duration: ResourceText? = null,
    nextEpisodeAt: String? = null
) = item {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only a non-blank next-episode text adds its row; the duration row below appears only
        // when a duration is passed and resolves through asComposableString.
        if (!nextEpisodeAt.isNullOrBlank()) InfoRow(Res.string.text_episode_next, nextEpisodeAt)
        duration?.let { InfoRow(Res.string.text_episode_duration, it.asComposableString()) }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The similar chip is left out when the list is empty, so the Similar dialog is never
            // opened with nothing to show.
            if (similar.isNotEmpty()) SummaryChip(Res.string.text_similar) {
                onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Similar))
            }
            // The statistics chip has no condition: it is added for every type, even when no
            // statistics data exists.
            SummaryChip(Res.string.text_statistics) {
                onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Stats))
            }
            // The voice and subtitle chips exist only for anime; other types never send the
            // Fandubbers or Fansubbers dialog states.
            if (type == LinkedType.ANIME) {
                SummaryChip(Res.string.text_voices_one) {
                    onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Anime.Fandubbers))
                }
                SummaryChip(Res.string.text_subtitles) {
                    onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Anime.Fansubbers))
                }
            }
            // The studio chip navigates to the catalog of the same type filtered by the studio's
            // id, rather than opening a dialog.
            studio?.let {
                AssistChip(
                    onClick = { onNavigate(Screen.Catalog(type = type, studio = it.id)) },
                    label = { Text(stringResource(Res.string.text_studio) + ": " + it.name) }
                )
            }
            // Studio and publisher are checked on their own, so a caller that passes both gets two
            // chips.
            publisher?.let {
                AssistChip(
                    onClick = { onNavigate(Screen.Catalog(type = type, studio = it.id)) },
                    label = { Text(stringResource(Res.string.text_publisher) + ": " + it.name) }
                )
            }
        }
    }
}

/**
 * A plain suggestion chip whose label is resolved from the string resource on each composition.
 */
@Composable
private fun SummaryChip(label: StringResource, onClick: () -> Unit) =
    SuggestionChip(onClick = onClick, label = { Text(stringResource(label)) })

fun LazyListScope.description(description: AnnotatedString) {
    // A blank description adds neither its title nor the text.
    if (description.isBlank()) return
    item { ParagraphTitle(stringResource(Res.string.text_description)) }
    item { Text(description) }
}

fun LazyListScope.reviews(
    reviews: LazyPagingItems<Review>,
    onShowReviews: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // The section title is added even when there are no reviews, so the heading and its "show all"
    // arrow always appear.
    item { SectionTitle(stringResource(Res.string.text_reviews), onShowReviews) }
    item {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The row shows at most six reviews: with 2 loaded it shows 2, with 40 it shows 6.
            // Reading reviews[index] tells paging which item was accessed, and a null placeholder
            // draws nothing in its slot.
            items(minOf(reviews.itemCount, 6), reviews.itemKey { it.id }) { index ->
                reviews[index]?.let { ReviewCard(it, Modifier.width(280.dp), maxLines = 6) }
            }
        }
    }
}

/**
 * maxLines chooses the mode. At the default Int.MAX_VALUE the full body renders through
 * HtmlContent; any other value keeps only the text pieces of the body, joined by newlines, and
 * cuts them with an ellipsis.
 */
@Composable
private fun ReviewCard(review: Review, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) = Column(
    modifier = modifier
        .background(MaterialTheme.colorScheme.surfaceContainer, MaterialTheme.shapes.medium)
        .padding(12.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp)
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The avatar is fixed at 32 dp, and the name column next to it takes the remaining width
        // through weight(1f).
        CircleContentImage(review.avatarUrl, Modifier.width(32.dp))
        Column(Modifier.weight(1f)) {
            Text(review.userName, style = MaterialTheme.typography.titleSmall)
            Text(review.createdAt, style = MaterialTheme.typography.bodySmall)
        }
        // The opinion label is optional and, when present, sits at the row's end.
        review.opinion?.let { Text(stringResource(it), style = MaterialTheme.typography.labelMedium) }
    }
    if (maxLines == Int.MAX_VALUE) HtmlContent(review.body)
    else Text(
        review.body.filterIsInstance<CommentContent.TextContent>().joinToString("\n") { it.text.text },
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * A row of related titles with a "show all" arrow.
 */
fun LazyListScope.related(related: List<Related>, onShowAll: () -> Unit, onNavigate: (Screen) -> Unit) {
    // An empty list adds neither the title nor the row.
    if (related.isEmpty()) return
    item { SectionTitle(stringResource(Res.string.text_related), onShowAll) }
    item {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The item count, keys and content types are all built from the same list, so the list
            // must not change between these calls in one composition.
            items(
                related.size,
                RelatedItemKey(RelatedIdGetter, related),
                RelatedItemContentType(RelatedNoKey, related)
            ) { RelatedItemContent(related, onNavigate)(this, it) }
        }
    }
}

/**
 * A row of round portraits (characters, people) with a "show all" arrow.
 */
fun LazyListScope.profiles(
    profiles: List<BasicContent>,
    title: StringResource,
    onShowAll: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // An empty list adds nothing. The title is a resource chosen by the caller, so the same row
    // serves characters and people.
    if (profiles.isEmpty()) return
    item { SectionTitle(stringResource(title), onShowAll) }
    item {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(
                profiles.size,
                ProfilesItemKey(ProfilesIdGetter, profiles),
                ProfilesItemContentType(ProfilesNoKey, profiles)
            ) { ProfilesItemContent(profiles, onNavigate)(this, it) }
        }
    }
}

/**
 * A titled HTML text.
 */
fun LazyListScope.about(
    title: StringResource,
    text: List<CommentContent>,
    onImageClick: (List<ImageContent>, Int) -> Unit
) {
    // The title is always added, and htmlContent then appends the items for the text; an empty
    // text leaves only the heading.
    item { ParagraphTitle(stringResource(title)) }
    htmlContent(text, onImageClick)
}

/**
 * A pulsing placeholder tint for content that is still loading.
 */
fun loadingEffectModifier(): Modifier = Modifier.composed {
    // composed gives each use of the modifier its own infinite transition. Alpha moves from 0.3 to
    // 0.8 over 800 ms and back again, so one full pulse lasts 1.6 s.
    val alpha by rememberInfiniteTransition().animateFloat(
        initialValue = 0.3f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse)
    )
    // The background is drawn with the theme's small shape, so the placeholder has rounded corners
    // under the pulsing tint.
    background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = alpha), MaterialTheme.shapes.small)
}

/**
 * Related titles, the chronology and the franchise on three pages.
 */
@Composable
fun RelatedFull(
    related: List<Related>,
    chronology: List<Content>,
    franchiseList: List<Franchise>,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onNavigate: (Screen) -> Unit
) = AnimatedDialogScreen(isVisible, stringResource(Res.string.text_related), onDismiss) { values ->
    val tabs = arrayOf(Res.string.text_related, Res.string.text_chronology, Res.string.text_franchise)
    val pagerState = rememberPagerState { RelatedPageCount(tabs).get() as Int }
    // The coroutine scope is needed because moving the pager is a suspend call, and a tab's
    // onClick is not a coroutine.
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(values)) {
        // The selected tab follows pagerState.currentPage, so swiping the pager also moves the tab
        // indicator.
        PrimaryTabRow(pagerState.currentPage) {
            tabs.forEachIndexed { page, title ->
                Tab(
                    selected = pagerState.currentPage == page,
                    onClick = { scope.launch { scrollRelatedPage(pagerState, page) } },
                    text = { Text(stringResource(title)) }
                )
            }
        }
        // The page index maps to the data in the same order as tabs: 0 for related, 1 for
        // chronology, and anything else for the franchise. Reordering tabs without changing this
        // when statement would show the wrong list under a tab.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            LazyColumn(Modifier.fillMaxSize()) {
                when (page) {
                    // Keys come from the id read through the property, and the !! throws if an
                    // item's id is null; ids must also be unique within the page.
                    0 -> items(
                        related.size,
                        RelatedTabItemKey({ RelatedTabIdProperty.get(it)!! }, related),
                        RelatedTabItemContentType(RelatedTabNoContentType, related)
                    ) { RelatedTabItemContent(related, onNavigate)(this, it) }
                    1 -> items(
                        chronology.size,
                        ChronologyItemKey({ ChronologyIdProperty.get(it)!! }, chronology),
                        ChronologyItemContentType(ChronologyNoContentType, chronology)
                    ) { ChronologyItemContent(chronology, onNavigate)(this, it) }
                    else -> items(
                        franchiseList.size,
                        FranchiseItemKey({ FranchiseIdProperty.get(it)!! }, franchiseList),
                        FranchiseItemContentType(FranchiseNoContentType, franchiseList)
                    ) { index ->
                        val item = franchiseList[index]
                        // The subtitle joins the kind's title and the year with a middle dot, for
                        // example a TV kind and 2010 give the kind text, " · " and 2010.
                        ListContentItem(
                            item.title,
                            item.poster,
                            stringResource(item.kind.title) + " · " + item.year,
                            FranchiseItemClick(onNavigate, item)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The related works of a character or person, grouped by anime and manga.
 */
@Composable
fun RelatedFull(
    related: Map<LinkedType, List<Related>>,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onNavigate: (Screen) -> Unit
) = AnimatedDialogScreen(isVisible, stringResource(Res.string.text_related), onDismiss) { values ->
    LazyColumn(Modifier.fillMaxSize(), contentPadding = values) {
        // Groups appear in the map's iteration order. Each type gets a sticky header that stays
        // pinned while its group scrolls beneath it.
        related.forEach { (type, list) ->
            stickyHeader(type) { TextStickyHeader(stringResource(type.title)) }
            // Items are keyed by id through the property with !!, so a null id throws. An empty
            // season string is turned into null so that the item omits the season.
            items(list, { GroupedRelatedIdProperty.get(it)!! }) { item ->
                MediaListItem(
                    title = item.title,
                    image = item.poster,
                    score = item.score,
                    kind = item.kind,
                    season = item.season.asComposableString().ifEmpty { null },
                    status = item.status,
                    caption = item.relationText,
                    onClick = GroupedRelatedClick(onNavigate, item)
                )
            }
        }
    }
}

/**
 * Every character or person of a page.
 */
@Composable
fun ProfilesFull(
    profiles: List<BasicContent>,
    isVisible: Boolean,
    title: String,
    listState: LazyListState,
    onDismiss: () -> Unit,
    onNavigate: (String) -> Unit
) = AnimatedDialogScreen(isVisible, title, onDismiss) { values ->
    LazyColumn(Modifier.fillMaxSize(), listState, values.toContent()) {
        // The caller's listState is used, so the scroll position is kept by the caller while this
        // dialog opens and closes.
        items(
            profiles.size,
            ProfilesFullItemKey(ProfilesFullIdGetter, profiles),
            ProfilesFullItemContentType(ProfilesFullNoKey, profiles)
        ) { ProfilesFullItemContent(profiles, onNavigate)(this, it) }
    }
}

@Composable
fun SimilarFull(
    similar: List<Content>,
    listState: LazyListState,
    isVisible: Boolean,
    onNavigate: (String) -> Unit,
    onDismiss: () -> Unit
) = AnimatedDialogScreen(isVisible, stringResource(Res.string.text_similar), onDismiss) { values ->
    LazyColumn(Modifier.fillMaxSize(), listState, values.toContent()) {
        // Keyed by content id, and a tap passes only that id to onNavigate, not a Screen.
        items(similar, { it.id }) { item ->
            MediaListItem(
                title = item.title,
                image = item.poster,
                score = item.score,
                kind = item.kind,
                season = item.season.asComposableString().ifEmpty { null },
                status = item.status,
                onClick = { onNavigate(item.id) }
            )
        }
    }
}

@Composable
fun ReviewsFull(
    reviews: LazyPagingItems<Review>,
    listState: LazyListState,
    isVisible: Boolean,
    onNavigate: (Screen) -> Unit,
    onDismiss: () -> Unit
) = AnimatedDialogScreen(isVisible, stringResource(Res.string.text_reviews), onDismiss) { values ->
    LazyColumn(
        Modifier.fillMaxSize(),
        listState,
        values.toContent(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Every review loaded so far is listed, not the six shown on the page; null placeholders
        // leave their slot empty.
        items(reviews.itemCount, reviews.itemKey { it.id }) { index ->
            reviews[index]?.let { ReviewCard(it, Modifier.fillMaxWidth()) }
        }
        // A loading row is appended only while the next page is being fetched, and it disappears
        // once the append state leaves Loading.
        if (reviews.loadState.append is LoadState.Loading) item(content = `ComposableSingletons$ContentKt`.reviewsLoadingItem)
    }
}

/**
 * The rate-list statistics of a title: the share of each score and each status.
 */
@Composable
fun Statistics(stats: Pair<StatisticsData?, StatisticsData?>, isVisible: Boolean, onDismiss: () -> Unit) =
    AnimatedDialogScreen(isVisible, stringResource(Res.string.text_statistics), onDismiss) { values ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = values.toContentLarge()) {
            // The first value of the pair is shown under the score heading and the second under
            // status; a null half is skipped, and return@forEach moves on to the next half.
            listOf(Res.string.text_score to stats.first, Res.string.text_status to stats.second).forEach { (title, data) ->
                if (data == null) return@forEach
                // Each section that has data adds its heading, one row per entry and a divider at
                // the end.
                item { ParagraphTitle(stringResource(title)) }
                items(data.items) { entry ->
                    Column(Modifier.padding(vertical = 6.dp)) {
                        Row {
                            // The entry's name takes all spare width, so the count stays aligned
                            // at the row's right edge.
                            Text(entry.name.asComposableString(), Modifier.weight(1f))
                            Text(entry.value.toString())
                        }
                        // Progress is the entry's share of the total: 30 of 120 gives 0.25. A
                        // total of zero gives 0 instead of dividing by zero.
                        LinearProgressIndicator(
                            progress = { if (data.total > 0) entry.value.toFloat() / data.total else 0f },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                item { HorizontalDivider() }
            }
        }
    }

/**
 * The poster over the whole screen.
 */
@Composable
fun DialogPoster(poster: String, isVisible: Boolean, onDismiss: () -> Unit) {
    // When not visible nothing is composed; when visible, the single poster is shown starting from
    // index 0.
    if (isVisible) DialogImages(listOf(poster), 0, onDismiss = onDismiss)
}

/**
 * One picture over the whole screen.
 */
@Composable
fun DialogImage(image: String, isVisible: Boolean, onDismiss: () -> Unit) {
    // The same as DialogPoster: one image, shown from index 0, and only while isVisible is true.
    if (isVisible) DialogImages(listOf(image), 0, onDismiss = onDismiss)
}
