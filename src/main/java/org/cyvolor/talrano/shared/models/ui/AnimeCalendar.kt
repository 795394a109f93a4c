package org.cyvolor.talrano.shared.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.Content

/**
 * The home page: airing titles, random picks, the schedule by day and the paged title updates.
 */
data class AnimeCalendar(
    val trending: List<Content>,
    val random: List<Content>,
    val schedule: List<Schedule>,
    val updates: Flow<PagingData<Content>>,
) {
    /**
     * The titles airing on one day; date is the day as shown.
     */
    data class Schedule(val date: String?, val animes: List<Content>)
}
