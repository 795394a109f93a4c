package org.cyvolor.talrano.shared.models.states

import org.cyvolor.talrano.shared.models.ui.Genre
import org.cyvolor.talrano.shared.models.ui.VideoVoice
import org.cyvolor.talrano.shared.utils.enums.CatalogItem
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.MessageType
import org.cyvolor.talrano.shared.utils.enums.Order
import org.cyvolor.talrano.shared.utils.enums.OrderDirection
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.Rating
import org.cyvolor.talrano.shared.utils.enums.Score
import org.cyvolor.talrano.shared.utils.enums.Season
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.enums.WatchStatus

/**
 * The catalog section shown.
 */
data class CatalogState(val menu: CatalogItem = CatalogItem.entries[0])

/**
 * The filters of one catalog section, as the list queries take them: [seasons] of the years
 * [startYear] to [finalYear], [durations] as the API's letters, [studio] (the publisher for manga)
 * as an id; the roles narrow the people list.
 */
data class FiltersState(
    val order: Order = Order.entries[0],
    val kinds: Set<Kind> = emptySet(),
    val statuses: Set<Status> = emptySet(),
    val startYear: Int? = null,
    val finalYear: Int? = null,
    val seasons: Set<Season> = emptySet(),
    val score: Int? = null,
    val durations: Set<String> = emptySet(),
    val ratings: Set<Rating> = emptySet(),
    val genres: Set<Genre> = emptySet(),
    val studio: String? = null,
    val search: String = "",
    val isSeyu: Boolean = false,
    val isProducer: Boolean = false,
    val isMangaka: Boolean = false,
)

/**
 * The mail tab shown and the open conversation's user, -1 when none is open.
 */
data class UserMessagesState(val userId: Long = -1, val messageType: MessageType = MessageType.entries[0])

/**
 * The rate list's controls; by default it sorts by last update, newest first. isRefreshing and
 * showDialog are plain flags the screen reads.
 */
data class UserRatesState(
    val search: String = "",
    val order: OrderRates = OrderRates.UPDATED_AT,
    val direction: OrderDirection = OrderDirection.DESCENDING,
    val isRefreshing: Boolean = false,
    val showDialog: Boolean = false,
)

/**
 * The rate being created or edited; [id] is the rate's own id once it exists.
 */
data class NewRateState(
    val id: Long? = null,
    val status: WatchStatus? = null,
    val score: Score? = null,
    val episodes: Int? = null,
    val volumes: Int? = null,
    val chapters: Int? = null,
    val rewatches: Int? = null,
    val text: String? = null,
)

/**
 * The player: the chosen episode's stream and the choices around it; [subtitle] is the voice's subtitle
 * file, [track] the voice's name, which names its rendition in a stream that carries several.
 */
data class WatchState(
    val isLoadingVoices: Boolean = false,
    val voices: List<VideoVoice>? = null,
    val isLoadingQuality: Boolean = false,
    val url: String? = null,
    val networkHeaders: Map<String, String> = emptyMap(),
    val qualityList: List<Int> = emptyList(),
    val subtitle: String? = null,
    val track: String? = null,
)
