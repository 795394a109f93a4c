package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * Release status of a title; the lower-case name is the API value. The anime wording is null for
 * the statuses only manga have.
 */
enum class Status(val animeTitle: StringResource?, val mangaTitle: StringResource) {
    // ANONS uses one label for both. Callers must handle a null animeTitle for PAUSED and
    // DISCONTINUED.
    ANONS(Res.string.status_anons, Res.string.status_anons),
    ONGOING(Res.string.status_ongoing_anime, Res.string.status_ongoing_manga),
    RELEASED(Res.string.status_released_anime, Res.string.status_released_manga),
    PAUSED(null, Res.string.status_paused_manga),
    DISCONTINUED(null, Res.string.status_paused_discontinued),
}
