package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * Status of a list entry; the lower-case name is the API rate status. The declaration order is the
 * order of the rate list pages. Only some statuses have their own reading wording.
 */
enum class WatchStatus(val titleAnime: StringResource, val titleManga: StringResource?) {
    // PLANNED, ON_HOLD and DROPPED have a null titleManga, so LinkedType.getWatchStatusTitle shows
    // titleAnime for them on manga lists too.
    PLANNED(Res.string.status_planned, null),
    WATCHING(Res.string.status_watching_anime, Res.string.status_watching_manga),
    REWATCHING(Res.string.status_rewatching_anime, Res.string.status_rewatching_manga),
    COMPLETED(Res.string.status_completed_anime, Res.string.status_completed_manga),
    ON_HOLD(Res.string.status_on_hold, null),
    DROPPED(Res.string.status_dropped, null),
}
