/*
 * Stores a WatchStatus under a key via putEnum, and readRatesStartStatusPreference is its read
 * side.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import org.cyvolor.talrano.shared.utils.enums.WatchStatus

fun IPreferences.writeRatesStartStatusPreference(
    key: String,
    value: WatchStatus,
) {
    putEnum(key, value)
}
