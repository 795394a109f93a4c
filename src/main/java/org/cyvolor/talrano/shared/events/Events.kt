/*
 * Defines the events that screens send to view models as sealed hierarchies, so a when over one of
 * them can be checked for completeness. ContentDetailEvent nests its media, character, person and
 * club actions under sub-interfaces, which lets a handler match a whole group such as Media before
 * its Anime or Manga cases. RateEvent and FilterEvent each carry one field change, and PlayerEvent
 * keeps Ended apart from its Command subtype.
 */
package org.cyvolor.talrano.shared.events

import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.Genre
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Order
import org.cyvolor.talrano.shared.utils.enums.Rating
import org.cyvolor.talrano.shared.utils.enums.Score
import org.cyvolor.talrano.shared.utils.enums.Season
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.enums.WatchStatus

/**
 * What the detail screens ask of their view model.
 */
sealed interface ContentDetailEvent {
    /**
     * Opens [dialogState]; null closes the open overlay.
     */
    data class ToggleDialog(val dialogState: BaseDialogState?) : ContentDetailEvent

    /**
     * Comments are addressed by their Long id for update and delete, and isOfftopic is sent with
     * the text both when a comment is created and when it is edited.
     */
    data class CreateComment(val text: String, val isOfftopic: Boolean) : ContentDetailEvent
    data class UpdateComment(val id: Long, val text: String, val isOfftopic: Boolean) : ContentDetailEvent
    data class DeleteComment(val id: Long) : ContentDetailEvent

    /**
     * Opens the page in another app.
     */
    data object OpenLink : ContentDetailEvent

    /**
     * The rate actions are shared by anime and manga, but favourites differ: Anime toggles with no
     * data, while Manga carries a nullable Kind.
     */
    sealed interface Media : ContentDetailEvent {
        data object ChangeRate : Media
        data object CreateRate : Media
        data object DeleteRate : Media

        sealed interface Anime : Media {
            data object ToggleFavourite : Anime
        }

        sealed interface Manga : Media {
            data class ToggleFavourite(val type: Kind?) : Manga
        }
    }

    sealed interface Character : ContentDetailEvent {
        data object ToggleFavourite : Character
    }

    sealed interface Person : ContentDetailEvent {
        /**
         * Person favourites take kind as a plain String, unlike the Kind enum that Manga uses.
         */
        data class ToggleFavourite(val kind: String) : Person
    }

    sealed interface Club : ContentDetailEvent {
        /**
         * Joining and leaving are separate objects, not one toggle.
         */
        data object JoinClub : Club
        data object LeaveClub : Club
    }
}

/**
 * Edits of the rate dialog's fields.
 */
sealed interface RateEvent {
    /**
     * Every setter takes a nullable value so the field can be cleared, except SetStatus, which
     * always needs a WatchStatus.
     */
    data class SetRateId(val id: Long?) : RateEvent
    data class SetStatus(val status: WatchStatus) : RateEvent
    data class SetScore(val score: Score?) : RateEvent
    data class SetChapters(val chapters: Int?) : RateEvent
    data class SetEpisodes(val episodes: Int?) : RateEvent
    data class SetVolumes(val volumes: Int?) : RateEvent
    data class SetRewatches(val rewatches: Int?) : RateEvent
    data class SetText(val text: String?) : RateEvent
}

/**
 * Changes of a catalog section's filters; a toggle adds the value or takes it out again.
 */
sealed interface FilterEvent {
    /**
     * Set events replace a value. SetScore and SetStudio accept null, while SetOrder and SetSearch
     * do not.
     */
    data class SetOrder(val order: Order) : FilterEvent
    data class ToggleKind(val kind: Kind) : FilterEvent
    data class ToggleStatus(val status: Status) : FilterEvent
    data class SetScore(val score: Int?) : FilterEvent
    data class ToggleDuration(val duration: String) : FilterEvent
    data class ToggleRating(val rating: Rating) : FilterEvent
    data class ToggleGenre(val genre: Genre) : FilterEvent
    data class SetStudio(val studio: String?) : FilterEvent
    data class SetSearch(val search: String) : FilterEvent
    /**
     * These three carry no value, so each is a single on and off switch.
     */
    data object ToggleSeyu : FilterEvent
    data object ToggleProducer : FilterEvent
    data object ToggleMangaka : FilterEvent
    data object Clear : FilterEvent

    /**
     * The three season events share SetSeason, so one branch can handle both the year range and
     * the season picks. Either year bound may be null.
     */
    sealed interface SetSeason : FilterEvent {
        data class SetStartYear(val year: Int?) : SetSeason
        data class SetFinalYear(val year: Int?) : SetSeason
        data class ToggleSeasonYear(val season: Season) : SetSeason
    }
}

/**
 * Between the player and the watch view model.
 */
sealed interface PlayerEvent {
    /**
     * The episode played to its end.
     */
    data object Ended : PlayerEvent

    sealed interface Command : PlayerEvent {
        /**
         * Carries the address of the chosen quality as a plain string.
         */
        data class LoadQuality(val url: String) : Command
    }
}
