/*
 * Stores a LinkedType via putEnum, pairing with readRatesStartTypePreference when both get the
 * same key.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import org.cyvolor.talrano.shared.utils.enums.LinkedType

fun IPreferences.writeRatesStartTypePreference(
    key: String,
    value: LinkedType,
) {
    putEnum(key, value)
}
