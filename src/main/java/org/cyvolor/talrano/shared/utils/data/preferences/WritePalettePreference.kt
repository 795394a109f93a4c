/*
 * Saves a Palette under a key via putEnum, the write side of readPalettePreference.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import org.cyvolor.talrano.shared.utils.enums.Palette

fun IPreferences.writePalettePreference(
    key: String,
    value: Palette,
) {
    putEnum(key, value)
}
