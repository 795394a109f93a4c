/*
 * App theme choices: follow the system, force light, force dark, or DARK_AMOLED, each with its
 * label resource.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

enum class Theme(val title: StringResource) {
    SYSTEM(Res.string.preference_theme_system),
    LIGHT(Res.string.preference_theme_light),
    DARK(Res.string.preference_theme_dark),
    DARK_AMOLED(Res.string.preference_theme_dark_amoled),
}
