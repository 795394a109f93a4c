/*
 * Runs the catalog screen: the chosen section lives in state, the filters in a map with one entry
 * per section, and each section has one cached paged flow built from its filters. The route picks
 * the first section and presets its filters. Content and genres follow the chosen section through
 * transformLatest, so switching sections cancels the work of the previous section. Filter events
 * change only the section shown when they arrive, and fetchData turns a section, its filters and a
 * page into one GraphQL query.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import org.cyvolor.talrano.generated.common.AnimeListQuery
import org.cyvolor.talrano.generated.common.CharacterListQuery
import org.cyvolor.talrano.generated.common.MangaListQuery
import org.cyvolor.talrano.generated.common.PeopleQuery
import org.cyvolor.talrano.generated.common.UsersQuery
import org.cyvolor.talrano.generated.common.type.OrderEnum
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.FilterEvent
import org.cyvolor.talrano.shared.models.states.CatalogState
import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.models.ui.Genre
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.models.ui.mappers.toContent
import org.cyvolor.talrano.shared.network.client.GraphQL
import org.cyvolor.talrano.shared.network.paging.CommonPaging
import org.cyvolor.talrano.shared.utils.enums.CatalogItem
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.extensions.find
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.Formatter

/**
 * The catalog: one paged list per section, each with its own filters.
 */
@Suppress("UNCHECKED_CAST")
class CatalogViewModel(saved: SavedStateHandle) : ViewModel() {
    /**
     * The type map lets toRoute decode the route's arguments that are not plain types.
     */
    private val args = saved.toRoute<Screen.Catalog>(Screen.Catalog.typeMap)

    /**
     * Anime is the fallback section: any linked type other than manga, ranobe, character or person
     * opens it.
     */
    private val _state = MutableStateFlow(
        CatalogState(
            menu = when (args.type) {
                LinkedType.MANGA -> CatalogItem.MANGA
                LinkedType.RANOBE -> CatalogItem.RANOBE
                LinkedType.CHARACTER -> CatalogItem.CHARACTERS
                LinkedType.PERSON -> CatalogItem.PEOPLE
                else -> CatalogItem.ANIME
            }
        )
    )
    val state = _state.asStateFlow()

    /**
     * The route's genre or studio, or the airing titles, preset the filters of the section it opens.
     */
    val filters = MutableStateFlow(
        CatalogItem.entries.associateWith {
            // Every section starts with the saved order while the preference remembers it, else
            // with the default order of FiltersState.
            FiltersState(order = if (preferences.rememberCatalogOrder.value) preferences.catalogOrder.value else FiltersState().order)
        }.let { map ->
            val menu = _state.value.menu
            // Only the opened section gets the route's genre, studio and ongoing status. A null
            // genre gives an empty set, and a route that is not featured leaves the statuses
            // empty.
            map + (menu to map.getValue(menu).copy(
                genres = setOfNotNull(args.genre),
                studio = args.studio,
                statuses = if (args.isFeatured) setOf(Status.ONGOING) else emptySet()
            ))
        }
    )

    /**
     * combine runs CurrentMenuFilters again whenever the chosen section or the filter map changes.
     */
    val currentFilters = combine(state, filters, CurrentMenuFilters())

    /**
     * Filled lazily by getOrCreateFlow and kept for the model's life, so a section keeps its
     * cached pages when the user returns to it.
     */
    private val flows = mutableMapOf<CatalogItem, Flow<PagingData<BasicContent>>>()

    val content = CatalogMenuFlow(state)
        .transformLatest(CatalogMenuContentTransform(this)) as Flow<PagingData<BasicContent>>

    /**
     * These flows are cold, so each collector loads the genres anew, and a failure gives an empty
     * list.
     */
    val genresAnime = genres { GraphQL.getAnimeGenres().map { Genre(it.id, it.russian) } }
    val genresManga = genres { GraphQL.getMangaGenres().map { Genre(it.id, it.russian) } }

    val genres = CatalogMenuSecondFlow(state)
        .transformLatest(CatalogMenuGenresTransform(this)) as Flow<List<Genre>>

    // A failed load shows no genres rather than failing the screen.
    private fun genres(load: suspend () -> List<Genre>) = flow { emit(load()) }.catch { emit(emptyList()) }

    /**
     * transformLatest drops the work for an older filter value once a new one arrives; cachedIn
     * shares the paged result in viewModelScope.
     */
    fun getOrCreateFlow(item: CatalogItem) = flows.getOrPut(item) {
        (MappedFiltersFlow(filters, item)
            .transformLatest(CatalogFiltersContentTransform(this, item)) as Flow<PagingData<BasicContent>>)
            .cachedIn(viewModelScope)
    }

    /**
     * Every call builds a new pager; PAGE_SIZE sets its page size, and the first load may ask for
     * more items than that.
     */
    fun createPagingFlow(item: CatalogItem, filters: FiltersState) =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            CommonPaging(CatalogContentKey, CatalogPageLoader(this, item, filters))
        }.flow

    /**
     * One page of the section's list under [filters]; several values of a filter go as one
     * comma-separated list.
     */
    suspend fun fetchData(item: CatalogItem, filters: FiltersState, page: Int, params: PagingSource.LoadParams<Int>): List<BasicContent> {
        // Paging's load size is the query limit: with the default initial size of three pages that
        // is 60 on the first load and 20 after it.
        val limit = params.loadSize
        // A blank search becomes null, so the query adds no search condition.
        val search = filters.search.ifBlank { null }
        // The order's name is lowercased and looked up with safeValueOf in the GraphQL order enum.
        val order = OrderEnum.safeValueOf(filters.order.name.lowercase())
        // No chosen kind gives null, so nothing is filtered; kinds A and B give "a,b". Statuses
        // below work the same way.
        val kind = filters.kinds.joinToString(",") { it.name.lowercase() }.ifEmpty { null }
        val status = filters.statuses.joinToString(",") { it.name.lowercase() }.ifEmpty { null }
        // The chosen seasons of each year of the range, or the whole years when no season is chosen.
        val years = (filters.startYear ?: filters.finalYear)?.let { it..(filters.finalYear ?: it) }
        // Example: years 2020 to 2021 with no season chosen give "2020_2021"; with seasons A and B
        // they give "a_2020,b_2020,a_2021,b_2021". When only one end is set, the range is that
        // single year.
        val season = when {
            years == null -> null
            filters.seasons.isEmpty() -> "${years.first}_${years.last}"
            else -> years.flatMap { year -> filters.seasons.map { "${it.name.lowercase()}_$year" } }.joinToString(",")
        }
        // Genres are sent by id, comma-separated, or as null when none is chosen.
        val genre = filters.genres.joinToString(",") { it.id }.ifEmpty { null }
        return when (item) {
            // The anime and manga sections map through listItem into Content; people, users and
            // characters, the else branch, become plain entries or use their own mappers.
            CatalogItem.ANIME -> GraphQL.getAnimeList(
                AnimeListQuery(
                    page, limit, order, kind, status, season, filters.score,
                    filters.durations.joinToString(",").ifEmpty { null },
                    filters.ratings.joinToString(",") { it.name.lowercase() }.ifEmpty { null },
                    genre, filters.studio, search
                )
            ).map { listItem(it.id, it.name, it.russian, it.poster?.mainUrl, it.kind?.rawValue, it.status?.rawValue, it.score, it.airedOn?.date) }
            // Both sections share the manga query; with no kind chosen, ranobe asks for
            // light_novel and novel, and manga excludes them with the ! prefix.
            CatalogItem.MANGA, CatalogItem.RANOBE -> GraphQL.getMangaList(
                MangaListQuery(
                    page, limit, order,
                    kind ?: if (item == CatalogItem.RANOBE) "light_novel,novel" else "!light_novel,!novel",
                    status, season, filters.score, genre, filters.studio, search
                )
            ).map { listItem(it.id, it.name, it.russian, it.poster?.mainUrl, it.kind?.rawValue, it.status?.rawValue, it.score, it.airedOn?.date) }
            // Each person flag is sent only when true; false becomes null, so it adds no
            // condition.
            CatalogItem.PEOPLE -> GraphQL.getPeople(
                PeopleQuery(page, limit, search, filters.isSeyu.takeIf { it }, filters.isProducer.takeIf { it }, filters.isMangaka.takeIf { it })
            ).map { BasicContent(it.id, it.russian?.ifEmpty { null } ?: it.name, it.poster?.mainUrl.orEmpty()) }
            CatalogItem.USERS -> GraphQL.getUsers(UsersQuery(page, limit, search)).map { it.toContent() }
            else -> GraphQL.getCharacterList(CharacterListQuery(page, limit, search)).map { it.mapper() }
        }
    }

    /**
     * Only the section changes here; content, genres and currentFilters follow it through their
     * flows on state.
     */
    fun setMenu(item: CatalogItem) = _state.update { it.copy(menu = item) }

    /**
     * Changes the filters of the section shown; a new order is kept in the preferences when they
     * remember it.
     */
    fun onEvent(event: FilterEvent) {
        // Read before the update, so the event applies to the section that was shown when it
        // arrived.
        val menu = _state.value.menu
        // The order goes to the preferences only while they remember it; the filter change below
        // happens either way.
        if (event is FilterEvent.SetOrder && preferences.rememberCatalogOrder.value) preferences.catalogOrder.value = event.order
        // A section missing from the map starts from the default filters. Clear resets everything
        // except the order.
        filters.update { map ->
            val current = map[menu] ?: FiltersState()
            map + (menu to when (event) {
                is FilterEvent.SetOrder -> current.copy(order = event.order)
                is FilterEvent.ToggleKind -> current.copy(kinds = current.kinds.toggle(event.kind))
                is FilterEvent.ToggleStatus -> current.copy(statuses = current.statuses.toggle(event.status))
                is FilterEvent.SetScore -> current.copy(score = event.score)
                is FilterEvent.ToggleDuration -> current.copy(durations = current.durations.toggle(event.duration))
                is FilterEvent.ToggleRating -> current.copy(ratings = current.ratings.toggle(event.rating))
                is FilterEvent.ToggleGenre -> current.copy(genres = current.genres.toggle(event.genre))
                is FilterEvent.SetStudio -> current.copy(studio = event.studio)
                is FilterEvent.SetSearch -> current.copy(search = event.search)
                is FilterEvent.ToggleSeyu -> current.copy(isSeyu = !current.isSeyu)
                is FilterEvent.ToggleProducer -> current.copy(isProducer = !current.isProducer)
                is FilterEvent.ToggleMangaka -> current.copy(isMangaka = !current.isMangaka)
                is FilterEvent.Clear -> FiltersState(order = current.order)
                is FilterEvent.SetSeason.SetStartYear -> current.copy(startYear = event.year)
                is FilterEvent.SetSeason.SetFinalYear -> current.copy(finalYear = event.year)
                is FilterEvent.SetSeason.ToggleSeasonYear -> current.copy(seasons = current.seasons.toggle(event.season))
            })
        }
    }

    // An item of the anime or manga list, shown as the other lists show titles.
    private fun listItem(
        id: String, name: String, russian: String?, poster: String?, kind: String?, status: String?, score: Double?, airedOn: Any?
    ) = Content(
        id = id,
        title = russian?.ifEmpty { null } ?: name,
        poster = poster.orEmpty(),
        kind = Enum.find<Kind>(kind),
        season = Formatter.getSeason(airedOn, kind),
        score = score?.let(Formatter::convertScore),
        status = Enum.find<Status>(status),
    )

    /**
     * Adds a missing value and removes one already present; for example, {a, b} toggled with b
     * gives {a}.
     */
    private fun <T> Set<T>.toggle(value: T) = if (value in this) this - value else this + value

    private companion object {
        const val PAGE_SIZE = 20
    }
}
