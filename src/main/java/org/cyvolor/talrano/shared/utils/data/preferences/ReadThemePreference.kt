/*
 * Reads the saved Theme once by name, returning defaultValue when no Theme constant matches.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import org.cyvolor.talrano.shared.utils.enums.Theme

fun IPreferences.readThemePreference(
    key: String,
    defaultValue: Theme,
): Theme =
    runCatching {
        enumValueOf<Theme>(getString(key, defaultValue.name))
    }.getOrDefault(defaultValue)
