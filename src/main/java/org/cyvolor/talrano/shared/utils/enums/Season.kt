package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * Airing season; the lower-case name is the API value in season strings such as "winter_2024".
 */
enum class Season(val title: StringResource) {
    // FALL matches the API value "fall" while its label says autumn.
    WINTER(Res.string.season_winter),
    SPRING(Res.string.season_spring),
    SUMMER(Res.string.season_summer),
    FALL(Res.string.season_autumn),
}
