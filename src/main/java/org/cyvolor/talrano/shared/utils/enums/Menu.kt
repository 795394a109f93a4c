package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * The app's top-level pages: the bottom bar tabs and the start page choice.
 */
enum class Menu(val title: StringResource) {
    CALENDAR(Res.string.text_calendar),
    CATALOG(Res.string.text_catalog),
    NEWS(Res.string.text_news),
    RATES(Res.string.text_user_rates),
    PROFILE(Res.string.text_profile),
}
