/*
 * Loads trending, random and calendar data in parallel and publishes them as one state, together
 * with a paged feed of topic updates. loadData does nothing once a Success is held, unless reload
 * has set the flag first. An exception from any of the three requests becomes an Error state. The
 * paged flow is built once, so every Success state shares it.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.models.ui.AnimeCalendar
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.mappers.toAnimeContent
import org.cyvolor.talrano.shared.models.ui.mappers.toSchedule
import org.cyvolor.talrano.shared.network.client.GraphQL
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.paging.CommonPaging
import org.cyvolor.talrano.shared.network.response.Response

class CalendarViewModel : BaseViewModel<AnimeCalendar, Unit, Unit>() {
    override val contentId = Any()

    /**
     * Each page asks Network.topics for that page and load size and maps the results to content;
     * cachedIn keeps loaded pages in viewModelScope across collectors.
     */
    private val topicsUpdates = Pager(PagingConfig(pageSize = 20, enablePlaceholders = false),) {
        CommonPaging(Content::id) { page, params ->
            Network.topics.getTopicsUpdates(
                page, params.loadSize
            ).map { it.toAnimeContent() }
        }
    }.flow.cachedIn(viewModelScope)

    /**
     * Set only by reload and cleared once loadData passes its guard, so one reload forces one
     * refetch.
     */
    private var reloadRequested = false

    override fun initState() {}

    override fun loadData() {
        viewModelScope.launch {
            // Repeated calls keep an already loaded calendar instead of fetching it again.
            if (!reloadRequested && response.value is Response.Success) return@launch
            reloadRequested = false
            emit(Response.Loading)

            try {
                // coroutineScope waits for all three requests; if one throws, the others are
                // cancelled and the exception reaches the catch below.
                val data = coroutineScope {
                    val trendingResponse = async { GraphQL.getTrending() }
                    val randomResponse = async { GraphQL.getRandom() }
                    val calendarResponse = async {
                        Network.content.getCalendar().toSchedule()
                    }

                    Triple(
                        trendingResponse.await(),
                        randomResponse.await(),
                        calendarResponse.await()
                    )
                }

                val scheduleData = AnimeCalendar(
                    trending = data.first,
                    random = data.second,
                    schedule = data.third,
                    updates = topicsUpdates
                )

                emit(Response.Success(scheduleData))

            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }

    fun reload() {
        // The state may not show Loading yet, so loadData is told to skip its Success guard.
        reloadRequested = true
        tryEmit(Response.Loading)
        loadData()
    }

    override fun onEvent(event: Unit) {}
}
