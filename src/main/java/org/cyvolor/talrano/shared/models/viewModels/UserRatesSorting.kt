/*
 * Turns a rates response into per-status lists for display. A failed response gives an empty map;
 * otherwise rates are filtered by search text, grouped by status and sorted by the chosen order
 * and direction.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlin.comparisons.compareBy
import kotlin.comparisons.thenBy
import org.cyvolor.talrano.shared.models.states.UserRatesState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.network.response.RatesResponse
import org.cyvolor.talrano.shared.utils.enums.OrderDirection
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.WatchStatus

internal fun sortUserRates(
    response: RatesResponse,
    state: UserRatesState
): Map<WatchStatus, List<UserRate>> {
    if (response !is RatesResponse.Success) return emptyMap()

    // True when the search is blank, so the filter keeps every rate.
    val query = state.search.isBlank()

    val comparator = when(state.order) {
        OrderRates.TITLE -> compareBy<UserRate> { it.title }
        OrderRates.SCORE -> compareBy { it.score }
        OrderRates.EPISODES -> compareBy { it.episodesSorting }
        OrderRates.KIND -> compareBy { it.kindEnum.ordinal }
        OrderRates.CREATED_AT -> compareBy { it.createdAt }
        OrderRates.UPDATED_AT -> compareBy { it.updatedAt }
    }.let {
        when(state.direction) {
            OrderDirection.ASCENDING -> it.thenBy { rate -> rate.title }
            // reversed() flips the whole chain, so among equal keys titles also run in reverse.
            OrderDirection.DESCENDING -> it.thenBy { rate -> rate.title }.reversed()
        }
    }

    // Search matches any substring, ignoring case. A status matching no WatchStatus name, ignoring
    // case, falls into the first entry's group.
    return response.rates
        .filter { query || it.title.contains(state.search, true) }
        .groupBy { rate ->
            WatchStatus.entries.find { it.name.equals(rate.status, true) }
                ?: WatchStatus.entries[0]
        }
        .mapValues { (_, list) ->
            list.sortedWith(comparator)
        }
}
