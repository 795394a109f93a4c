/*
 * Reads the WatchStatus stored under a key once, without a Flow.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import org.cyvolor.talrano.shared.utils.enums.WatchStatus

fun IPreferences.readRatesStartStatusPreference(
    key: String,
    defaultValue: WatchStatus,
): WatchStatus =
    runCatching {
        // A stored name with no matching WatchStatus makes enumValueOf throw, so defaultValue is
        // returned.
        enumValueOf<WatchStatus>(getString(key, defaultValue.name))
    }.getOrDefault(defaultValue)
