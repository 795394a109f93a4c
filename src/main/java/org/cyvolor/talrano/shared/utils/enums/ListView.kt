package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * How lists are laid out in compact windows.
 */
enum class ListView(val title: StringResource) {
    // Two layouts; title is the label shown in the list view preference.
    COLUMN(Res.string.preference_list_view_column),
    GRID(Res.string.preference_list_view_grid),
}
