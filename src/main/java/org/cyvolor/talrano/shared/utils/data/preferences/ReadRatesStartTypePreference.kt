/*
 * Reads the LinkedType once, using the same logic as each value of ratesStartTypePreferenceFlow.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import org.cyvolor.talrano.shared.utils.enums.LinkedType

fun IPreferences.readRatesStartTypePreference(
    key: String,
    defaultValue: LinkedType,
): LinkedType =
    runCatching {
        // Any failure, including an unmatched name, returns defaultValue.
        enumValueOf<LinkedType>(getString(key, defaultValue.name))
    }.getOrDefault(defaultValue)
