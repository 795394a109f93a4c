package org.cyvolor.talrano.shared.models.viewModels

import java.util.Objects

import org.cyvolor.talrano.shared.events.FilterEvent
import org.cyvolor.talrano.shared.events.RateEvent

// Type dispatch over FilterEvent.SetSeason; index is the case to resume matching from.
public fun seasonEventTypeSwitch(value: Any?, index: Int): Int {
    // Throws IndexOutOfBoundsException unless index is 0 to 3; index 3 is accepted but no case
    // matches it, so it yields -2.
    Objects.checkIndex(index, 4)
    // Null is reported as -1, kept apart from -2, which means no case matched.
    if (value == null) return -1
    return when {
        // Case 0 matches only when index is exactly 0, while the later cases accept any index at
        // or below their own.
        index == 0 && value is FilterEvent.SetSeason.SetStartYear -> 0
        // With index 1, a SetStartYear value returns -2, since the first case needs index 0.
        index <= 1 && value is FilterEvent.SetSeason.SetFinalYear -> 1
        index <= 2 && value is FilterEvent.SetSeason.ToggleSeasonYear -> 2
        else -> -2
    }
}

// Type dispatch over RateEvent; index is the case to resume matching from.
public fun rateEventTypeSwitch(value: Any?, index: Int): Int {
    // Accepts index 0 to 8; index 8 skips every case and returns -2.
    Objects.checkIndex(index, 9)
    // Null returns -1 before any case is tried, so it never reaches the else branch.
    if (value == null) return -1
    return when {
        // Each case matches only if index is at or below its position, so index 3 starts the
        // search at SetChapters.
        index <= 0 && value is RateEvent.SetRateId -> 0
        index <= 1 && value is RateEvent.SetStatus -> 1
        index <= 2 && value is RateEvent.SetScore -> 2
        // Example: with index 3, a SetScore value returns -2 even though a case for it exists.
        index <= 3 && value is RateEvent.SetChapters -> 3
        index <= 4 && value is RateEvent.SetEpisodes -> 4
        index <= 5 && value is RateEvent.SetVolumes -> 5
        index <= 6 && value is RateEvent.SetRewatches -> 6
        index <= 7 && value is RateEvent.SetText -> 7
        else -> -2
    }
}

// Type dispatch over UserViewModel.NotificationUpdateType; index is the case to resume matching from.
public fun newsUpdateTypeSwitch(value: Any?, index: Int): Int {
    // Accepts index 0 to 2; index 2 always returns -2 for non-null values.
    Objects.checkIndex(index, 3)
    if (value == null) return -1
    return when {
        // Same cases and bounds as notificationUpdateTypeSwitch, so both return identical results
        // for every input.
        index == 0 && value is UserViewModel.NotificationUpdateType.MarkingRead -> 0
        index <= 1 && value is UserViewModel.NotificationUpdateType.Deleting -> 1
        else -> -2
    }
}

// Type dispatch over UserViewModel.NotificationUpdateType; index is the case to resume matching from.
public fun notificationUpdateTypeSwitch(value: Any?, index: Int): Int {
    // Index must be 0 to 2. Index 2 gives -2 for any non-null value, and null gives -1 at any
    // valid index.
    Objects.checkIndex(index, 3)
    if (value == null) return -1
    return when {
        index == 0 && value is UserViewModel.NotificationUpdateType.MarkingRead -> 0
        index <= 1 && value is UserViewModel.NotificationUpdateType.Deleting -> 1
        else -> -2
    }
}
