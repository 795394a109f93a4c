/*
 * Lists the top-level tabs, each with its title, its icon and the Screen it opens. Each route is
 * built once, when the enum initialises, so every use shares that instance; RATES opens the user's
 * own list in editable mode.
 */
package org.cyvolor.talrano.shared.utils.enums

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * The app's top-level pages: the bottom bar tabs and the start page choice.
 */
enum class Menu(val title: StringResource, val icon: ImageVector, val route: Screen) {
    // CALENDAR is declared first, so it is Menu.entries[0], the start page Preferences falls back
    // to.
    CALENDAR(Res.string.text_calendar, Icons.Filled.CalendarMonth, Screen.Calendar),
    CATALOG(Res.string.text_catalog, Icons.Filled.Search, Screen.Catalog()),
    NEWS(Res.string.text_news, Icons.Filled.Newspaper, Screen.News),
    RATES(Res.string.text_user_rates, Icons.AutoMirrored.Filled.List, Screen.UserRates(editable = true)),
    PROFILE(Res.string.text_profile, Icons.Filled.Person, Screen.Profile),
}
