/*
 * Shows one catalog section at a time, holding the section, the filters and the paged results in
 * CatalogViewModel. The search field and the section menu write to the view model, and the results
 * come back as paging items for ContentList. The filter sheet builds its chip groups and text
 * fields from the current section and sends every change to onEvent as a FilterEvent. A tap on a
 * result goes through navigateTo, which picks the screen for the current section.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.FilterEvent
import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.models.ui.Genre
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.ContentViewType
import org.cyvolor.talrano.shared.models.ui.list.asSource
import org.cyvolor.talrano.shared.models.viewModels.CatalogViewModel
import org.cyvolor.talrano.shared.ui.templates.ContentList
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.ui.templates.ScaffoldSearchBar
import org.cyvolor.talrano.shared.utils.enums.CatalogItem
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Order
import org.cyvolor.talrano.shared.utils.enums.Rating
import org.cyvolor.talrano.shared.utils.enums.Season
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.duration_D
import talrano.composeapp.generated.resources.duration_F
import talrano.composeapp.generated.resources.duration_S
import talrano.composeapp.generated.resources.text_clear
import talrano.composeapp.generated.resources.text_end_year
import talrano.composeapp.generated.resources.text_episode_duration
import talrano.composeapp.generated.resources.text_filters
import talrano.composeapp.generated.resources.text_genres
import talrano.composeapp.generated.resources.text_kind
import talrano.composeapp.generated.resources.text_mangaka
import talrano.composeapp.generated.resources.text_producer
import talrano.composeapp.generated.resources.text_publisher
import talrano.composeapp.generated.resources.text_rating
import talrano.composeapp.generated.resources.text_roles
import talrano.composeapp.generated.resources.text_score
import talrano.composeapp.generated.resources.text_season
import talrano.composeapp.generated.resources.text_seyu
import talrano.composeapp.generated.resources.text_sorting
import talrano.composeapp.generated.resources.text_start_year
import talrano.composeapp.generated.resources.text_status
import talrano.composeapp.generated.resources.text_studio

/**
 * The catalog: the search field, the section menu and the filters over the section's paged
 * results. A route from a genre chip or the calendar's airing arrow has a back arrow; the tab has
 * none.
 */
@Composable
fun CatalogScreen(
    onNavigate: (Screen) -> Unit,
    back: (() -> Unit)?
) {
    // The lambda creates the view model only when this owner has none yet, and
    // createSavedStateHandle gives it the entry's saved state.
    val viewModel = viewModel { CatalogViewModel(createSavedStateHandle()) }
    // state.menu is the selected section; it sets the menu button's title, whether the filter icon
    // shows, where a tap leads and which filters the sheet offers.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Starts from the section's own filters: an empty search shown first would be sent back as the query.
    val filters by viewModel.currentFilters.collectAsStateWithLifecycle(viewModel.filters.value.getValue(state.menu))
    // Genres start empty, and Chips draws nothing for an empty list, so the genre group stays
    // hidden until they arrive.
    val genres by viewModel.genres.collectAsStateWithLifecycle(emptyList())
    // The paged results are collected here and given to ContentList as a source keyed by id.
    val content = viewModel.content.collectAsLazyPagingItems()
    val isCompact = rememberWindowSize().isCompact
    // Both scroll states are held above ContentList, so each keeps its position across
    // recomposition.
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    // Saveable, so an open menu or filter sheet stays open after a configuration change.
    var showMenu by rememberSaveable { mutableStateOf(false) }
    var showFilters by rememberSaveable { mutableStateOf(false) }

    // The field shows filters.search, and every keystroke is sent back as SetSearch.
    ScaffoldSearchBar(
        query = filters.search,
        onQueryChange = { viewModel.onEvent(FilterEvent.SetSearch(it)) },
        navigationIcon = { back?.let { NavigationIcon(it) } },
        actions = {
            Box {
                // The button's label is the current section's title.
                TextButton({ showMenu = true }) { Text(stringResource(state.menu.title)) }
                DropdownMenu(showMenu, { showMenu = false }) {
                    // Lists every section; picking one closes the menu before it switches the view
                    // model to that section.
                    CatalogItem.entries.forEach { item ->
                        DropdownMenuItem(
                            text = { Text(stringResource(item.title)) },
                            onClick = {
                                showMenu = false
                                viewModel.setMenu(item)
                            }
                        )
                    }
                }
            }
            // Characters and users have no filters beyond the search.
            if (state.menu != CatalogItem.CHARACTERS && state.menu != CatalogItem.USERS) {
                // The icon only opens the sheet; the sheet itself is drawn after the scaffold.
                IconButton({ showFilters = true }) {
                    Icon(Icons.Default.FilterList, stringResource(Res.string.text_filters))
                }
            }
        },
        searchEnabled = true
    ) {
        // The second argument of onNavigate is ignored; the id goes to the current section's
        // navigateTo.
        ContentList(
            source = content.asSource(BasicContent::id),
            viewType = ContentViewType.ADAPTIVE_ITEM,
            contentPadding = PaddingValues(8.dp),
            listState = listState,
            gridState = gridState,
            // The list view preference turns the compact window's rows into a grid.
            isCompact = isCompact && preferences.listView.value == ListView.COLUMN,
            onNavigate = { id, _ -> onNavigate(state.menu.navigateTo(id)) }
        )
    }

    // Dismissing the sheet clears the flag, and the sheet is rebuilt from the current section and
    // filters each time it opens.
    if (showFilters) {
        ModalBottomSheet({ showFilters = false }) {
            Filters(state.menu, filters, genres, viewModel::onEvent)
        }
    }
}

/**
 * The page of an item of this section.
 */
private fun CatalogItem.navigateTo(id: String): Screen = when (this) {
    // Manga and ranobe share one screen. People and users take numeric ids, and toLong throws on
    // any other string.
    CatalogItem.ANIME -> Screen.Anime(id)
    CatalogItem.MANGA, CatalogItem.RANOBE -> Screen.Manga(id)
    CatalogItem.CHARACTERS -> Screen.Character(id)
    CatalogItem.PEOPLE -> Screen.Person(id.toLong())
    CatalogItem.USERS -> Screen.User(id.toLong())
}

/**
 * The filters of the section: the people's roles, or for titles the order, kind, status, season,
 * score, genres and studio or publisher, with duration and rating for anime only.
 */
@Composable
private fun Filters(
    menu: CatalogItem,
    filters: FiltersState,
    genres: List<Genre>,
    onEvent: (FilterEvent) -> Unit
) = Column(
    modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp, vertical = 8.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp)
) {
    // The header row sends Clear, which leaves resetting the filters to the view model.
    Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.padding(end = 8.dp)) {
        ParagraphTitle(stringResource(Res.string.text_filters), Modifier.weight(1f))
        TextButton({ onEvent(FilterEvent.Clear) }) { Text(stringResource(Res.string.text_clear)) }
    }
    // People get only the role chips and return early, so none of the title filters below appear
    // for them.
    if (menu == CatalogItem.PEOPLE) {
        // Each role holds its label, its current flag and its toggle event, and it counts as
        // selected only when the flag is true.
        val roles = listOf(
            Triple(Res.string.text_seyu, filters.isSeyu, FilterEvent.ToggleSeyu),
            Triple(Res.string.text_producer, filters.isProducer, FilterEvent.ToggleProducer),
            Triple(Res.string.text_mangaka, filters.isMangaka, FilterEvent.ToggleMangaka)
        )
        Chips(Res.string.text_roles, roles, { it.second == true }, { stringResource(it.first) }) { onEvent(it.third) }
        return@Column
    }
    val isAnime = menu == CatalogItem.ANIME
    // The sheet never opens for characters or users, and people return above, so any section that
    // is neither anime nor manga here is ranobe.
    val type = if (isAnime) LinkedType.ANIME else if (menu == CatalogItem.MANGA) LinkedType.MANGA else LinkedType.RANOBE
    Chips(Res.string.text_sorting, Order.entries, { it == filters.order }, { stringResource(it.title) }) {
        onEvent(FilterEvent.SetOrder(it))
    }
    // Only the kinds of this section's linked type are offered, so manga kinds never show for
    // anime.
    Chips(Res.string.text_kind, Kind.entries.filter { it.linkedType == type }, { it in filters.kinds }, { stringResource(it.title) }) {
        onEvent(FilterEvent.ToggleKind(it))
    }
    // For anime, statuses with no animeTitle are left out, so the animeTitle!! in the label never
    // meets null; other sections use mangaTitle.
    Chips(Res.string.text_status, Status.entries.filter { !isAnime || it.animeTitle != null }, { it in filters.statuses }, {
        stringResource(if (isAnime) it.animeTitle!! else it.mangaTitle)
    }) { onEvent(FilterEvent.ToggleStatus(it)) }
    // A tap toggles that season in filters.seasons.
    Chips(Res.string.text_season, Season.entries, { it in filters.seasons }, { stringResource(it.title) }) {
        onEvent(FilterEvent.SetSeason.ToggleSeasonYear(it))
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The start and end years share the row equally and send separate events.
        YearField(Res.string.text_start_year, filters.startYear, Modifier.weight(1f)) {
            onEvent(FilterEvent.SetSeason.SetStartYear(it))
        }
        YearField(Res.string.text_end_year, filters.finalYear, Modifier.weight(1f)) {
            onEvent(FilterEvent.SetSeason.SetFinalYear(it))
        }
    }
    // Scores 1 to 9 are labelled "7+" and so on. With 7 selected, tapping 7 sends SetScore(null)
    // and clears it, while tapping 8 sends SetScore(8).
    Chips(Res.string.text_score, (1..9).toList(), { it == filters.score }, { "$it+" }) {
        onEvent(FilterEvent.SetScore(it.takeIf { score -> score != filters.score }))
    }
    if (isAnime) {
        // The keys S, D and F are the values the event carries, and DURATIONS gives each its
        // label.
        Chips(Res.string.text_episode_duration, DURATIONS.keys.toList(), { it in filters.durations }, { stringResource(DURATIONS.getValue(it)) }) {
            onEvent(FilterEvent.ToggleDuration(it))
        }
        Chips(Res.string.text_rating, Rating.entries, { it in filters.ratings }, { stringResource(it.title) }) {
            onEvent(FilterEvent.ToggleRating(it))
        }
    }
    // Genres are matched by id, not by equality, so a saved genre still matches the freshly loaded
    // one with the same id.
    Chips(Res.string.text_genres, genres, { genre -> filters.genres.any { it.id == genre.id } }, { it.russian }) {
        onEvent(FilterEvent.ToggleGenre(it))
    }
    // Blank text is sent as null, which clears the studio. The same field serves as publisher for
    // manga and ranobe.
    OutlinedTextField(
        value = filters.studio.orEmpty(),
        onValueChange = { onEvent(FilterEvent.SetStudio(it.ifBlank { null })) },
        label = { Text(stringResource(if (isAnime) Res.string.text_studio else Res.string.text_publisher)) },
        singleLine = true,
        modifier = Modifier.padding(bottom = 16.dp)
    )
}

/**
 * The API's episode durations: under 10 minutes, under 30 and over 30.
 */
private val DURATIONS = mapOf(
    "S" to Res.string.duration_S,
    "D" to Res.string.duration_D,
    "F" to Res.string.duration_F
)

/**
 * An empty list draws nothing, not even the title.
 */
@Composable
private fun <T> Chips(
    title: StringResource,
    items: List<T>,
    isSelected: (T) -> Boolean,
    label: @Composable (T) -> String,
    onClick: (T) -> Unit
) {
    if (items.isEmpty()) return
    ParagraphTitle(stringResource(title))
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            FilterChip(isSelected(item), { onClick(item) }, { Text(label(item)) })
        }
    }
}

/**
 * Input is accepted only when it is all digits and at most four characters, so "2024" sends 2024,
 * "" sends null and "20a" is ignored. Because the value comes from year, ignored input never
 * shows, and "0123" shows as "123".
 */
@Composable
private fun YearField(label: StringResource, year: Int?, modifier: Modifier, onChange: (Int?) -> Unit) = OutlinedTextField(
    value = year?.toString().orEmpty(),
    onValueChange = { text -> if (text.all(Char::isDigit) && text.length <= 4) onChange(text.toIntOrNull()) },
    modifier = modifier,
    label = { Text(stringResource(label)) },
    singleLine = true,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
)
