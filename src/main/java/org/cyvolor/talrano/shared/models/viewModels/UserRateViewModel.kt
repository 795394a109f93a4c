package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.RateEvent
import org.cyvolor.talrano.shared.models.data.BaseRate
import org.cyvolor.talrano.shared.models.states.NewRateState
import org.cyvolor.talrano.shared.models.states.UserRateUiEvent
import org.cyvolor.talrano.shared.models.states.UserRatesState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.RatesResponse
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.OrderDirection
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.Score
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.navigation.Screen

/**
 * A user's rate lists, and the rate edited in the rate dialog of a list or a title page.
 */
class UserRateViewModel(saved: SavedStateHandle) : ViewModel() {

    // Decoded on first use, since the title pages that also create this model are not on this route.
    private val args by lazy { saved.toRoute<Screen.UserRates>(Screen.UserRates.typeMap) }

    /**
     * Reading this decodes the route arguments on first use.
     */
    val editable get() = args.editable

    /**
     * Without an id in the route, the list shown is the signed-in user's own.
     */
    private val userId get() = args.id ?: preferences.userId.value

    private val _response = MutableStateFlow<RatesResponse>(RatesResponse.Loading)
    /**
     * Loading starts when the first collector arrives. The 5 s window keeps the flow through short
     * gaps, but after a longer gap onStart runs again and reloads.
     */
    val response = _response
        .onStart { loadRates() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RatesResponse.Loading)

    /**
     * Without the remember setting, every model starts ordered by update time.
     */
    private val _ratesState = MutableStateFlow(
        UserRatesState(order = if (preferences.rememberRatesOrder.value) preferences.ratesOrder.value else OrderRates.UPDATED_AT)
    )
    val ratesState = _ratesState.asStateFlow()

    /**
     * Re-sorted whenever the response or the list state changes; the map is empty until the first
     * result.
     */
    val rates = combine(response, ratesState, ::sortUserRates)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    internal val _newRate = MutableStateFlow(NewRateState())
    val newRate = _newRate.asStateFlow()

    /**
     * runCatching covers routes that are not UserRates, falling back to the stored start type.
     */
    private val _type = MutableStateFlow(runCatching { args.type }.getOrNull() ?: preferences.userRatesStartType.value)
    val type = _type.asStateFlow()

    /**
     * Buffered so sends do not suspend while nothing collects. receiveAsFlow hands each event to
     * one collector only.
     */
    private val _rateUiEvent = Channel<UserRateUiEvent>(Channel.BUFFERED)
    val rateUiEvent = _rateUiEvent.receiveAsFlow()

    fun loadRates() {
        viewModelScope.launch { fetchRates() }
    }

    fun reload() {
        viewModelScope.launch {
            // isRefreshing keeps the current list on screen instead of switching to Loading; see
            // fetchRates.
            _ratesState.update { it.copy(isRefreshing = true) }
            fetchRates()
            _ratesState.update { it.copy(isRefreshing = false) }
        }
    }

    /**
     * Loads the whole list of the current type, a pool of pages at a time, until a page comes back
     * short. A closed list answers 403.
     */
    private suspend fun fetchRates() {
        // Only the own list needs a sign-in; another user's list, given by id, is fetched without
        // a token.
        if (args.id == null && preferences.token == null) {
            _response.value = RatesResponse.Unlogged
            return
        }
        if (!_ratesState.value.isRefreshing) _response.value = RatesResponse.Loading
        // Captured now so the result can be checked against the type at the end.
        val type = _type.value
        val result: RatesResponse = try {
            // Shared with the pool jobs, which start from the page number it holds.
            val currentPage = Ref.IntRef().apply { element = 1 }
            val rates = mutableListOf<BaseRate>()
            do {
                // Each round asks for POOLS pages of LIMIT rates together. If one page fails,
                // awaitAll fails the whole load.
                val pages = coroutineScope { loadRatesJobs(POOLS, currentPage, type, this@UserRateViewModel, LIMIT).awaitAll() }
                pages.forEach(rates::addAll)
                // The start page moves by POOLS per round: 1, then 5, then 9.
                currentPage.element += POOLS
            } while (pages.none { it.size < LIMIT })
            RatesResponse.Success(rates.map { it.mapper() })
        } catch (e: ClientRequestException) {
            // 403 means the list is closed; any other client error counts as a plain error.
            if (e.response.status == HttpStatusCode.Forbidden) RatesResponse.NoAccess else RatesResponse.Error
        } catch (_: Exception) {
            RatesResponse.Error
        }
        // Dropped if the type changed meanwhile, so a slower older load cannot overwrite the newer
        // list.
        if (_type.value == type) _response.value = result
    }

    internal suspend fun fetchPage(type: LinkedType, limit: Int, page: Int): List<BaseRate> =
        Network.user.getRates(userId, type, page, limit)

    fun setLinkedType(type: LinkedType) {
        _type.value = type
        loadRates()
    }

    fun setSearch(search: String) = _ratesState.update { it.copy(search = search) }

    /**
     * The current order again flips the direction; a new order is kept in the preferences when
     * they remember it.
     */
    fun onSortChanged(order: OrderRates) {
        _ratesState.update {
            // Example: choosing the active order while ascending makes it descending; a different
            // order keeps the current direction.
            if (it.order != order) it.copy(order = order)
            else it.copy(direction = if (it.direction == OrderDirection.ASCENDING) OrderDirection.DESCENDING else OrderDirection.ASCENDING)
        }
        // Only the order is stored, even when just the direction flipped.
        if (preferences.rememberRatesOrder.value) preferences.ratesOrder.value = order
    }

    fun toggleDialog() = _ratesState.update { it.copy(showDialog = !it.showDialog) }

    /**
     * Fills the rate dialog with [userRate]; the list opens the dialog with it.
     */
    fun getRate(userRate: UserRate, type: LinkedType = _type.value) {
        // Setting the type also changes which list a later fetchRates loads.
        _type.value = type
        // Status matches by name ignoring case; an unknown status or score becomes null.
        _newRate.value = NewRateState(
            id = userRate.id,
            status = WatchStatus.entries.find { it.name.equals(userRate.status, true) },
            score = Score.entries.find { it.score == userRate.score },
            episodes = userRate.episodes,
            volumes = userRate.volumes,
            chapters = userRate.chapters,
            rewatches = userRate.rewatches,
            text = userRate.text
        )
        _ratesState.update { it.copy(showDialog = true) }
    }

    fun increment(rateId: Long) {
        viewModelScope.launch {
            _rateUiEvent.send(UserRateUiEvent.IncrementStart(rateId))
            try {
                Network.rates.increment(rateId)
            } catch (_: Exception) {
                _rateUiEvent.send(UserRateUiEvent.Error)
            }
            // Sent after an error too, so the busy mark always clears; the reload below follows it
            // in the same coroutine.
            _rateUiEvent.send(UserRateUiEvent.IncrementFinish)
            fetchRates()
        }
    }

    fun onEvent(event: RateEvent) {
        _newRate.update {
            when (event) {
                is RateEvent.SetRateId -> it.copy(id = event.id)
                is RateEvent.SetStatus -> it.copy(status = event.status)
                is RateEvent.SetScore -> it.copy(score = event.score)
                is RateEvent.SetChapters -> it.copy(chapters = event.chapters)
                is RateEvent.SetEpisodes -> it.copy(episodes = event.episodes)
                is RateEvent.SetVolumes -> it.copy(volumes = event.volumes)
                is RateEvent.SetRewatches -> it.copy(rewatches = event.rewatches)
                is RateEvent.SetText -> it.copy(text = event.text)
            }
        }
    }

    /**
     * For a title page: [onSuccess] runs before the request (the page shows the rate loading),
     * [onCreate] after it, whatever the outcome (the page reloads until the rate shows).
     */
    fun create(id: String, type: LinkedType, onSuccess: () -> Unit, onCreate: () -> Unit) {
        viewModelScope.launch(block = CreateRateRequest(onSuccess, this, id, type, onCreate))
    }

    /**
     * For a title page, with the callbacks in the order of [create].
     */
    fun update(id: String, onSuccess: () -> Unit, onUpdate: () -> Unit) {
        viewModelScope.launch { updateUserRate(onSuccess, this@UserRateViewModel, id, onUpdate) }
    }

    /**
     * For a title page, with the callbacks in the order of [create].
     */
    fun delete(id: String, onSuccess: () -> Unit, onDelete: () -> Unit) {
        viewModelScope.launch(block = DeleteRateRequest(onSuccess, id, this, onDelete))
    }

    /**
     * For the list: closes the dialog, marks the card busy and reloads the list afterwards.
     */
    fun update(id: String) = update(id, { onListChange(UserRateUiEvent.UpdateStart(id.toLong())) }) {
        onListChanged(UserRateUiEvent.UpdateFinish)
    }

    fun delete(id: String) = delete(id, { onListChange(UserRateUiEvent.DeleteStart(id.toLong())) }) {
        onListChanged(UserRateUiEvent.DeleteFinish)
    }

    private fun onListChange(event: UserRateUiEvent) {
        _ratesState.update { it.copy(showDialog = false) }
        // trySend does not suspend, since this runs from a plain callback; the event is dropped if
        // the buffer is full.
        _rateUiEvent.trySend(event)
    }

    private fun onListChanged(event: UserRateUiEvent) {
        _rateUiEvent.trySend(event)
        // The finish event is queued before the reload starts.
        loadRates()
    }

    private companion object {
        /**
         * POOLS pages are requested together per round. LIMIT is the page size, and a page shorter
         * than it ends the load.
         */
        const val POOLS = 4
        const val LIMIT = 100
    }
}

/**
 * The page loader of one pool slot: the page [iteration] places after the current one.
 */
internal fun loadRatesPage(
    currentPage: Ref.IntRef,
    iteration: Int,
    type: LinkedType,
    model: UserRateViewModel,
    limit: Int
): suspend CoroutineScope.() -> List<BaseRate> =
    PoolSlotRatesLoader(AtomicReference(currentPage.element), iteration, type, model, limit)
