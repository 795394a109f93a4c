/*
 * Reads the Palette stored under a key once, passing defaultValue.name as getString's fallback.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import org.cyvolor.talrano.shared.utils.enums.Palette

fun IPreferences.readPalettePreference(
    key: String,
    defaultValue: Palette,
): Palette =
    runCatching {
        // An unmatched stored name falls back to defaultValue.
        enumValueOf<Palette>(getString(key, defaultValue.name))
    }.getOrDefault(defaultValue)
