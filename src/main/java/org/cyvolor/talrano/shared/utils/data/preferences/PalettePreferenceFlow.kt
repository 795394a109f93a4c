/*
 * Exposes the Palette stored under a key as a Flow, built by passing the block below to flow(this,
 * key).
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.enums.Palette
import org.cyvolor.talrano.shared.utils.extensions.flow

fun IPreferences.palettePreferenceFlow(
    key: String,
    defaultValue: Palette,
): Flow<Palette> =
    flow(this, key) {
        // A stored name matching no Palette, or any exception from the read, yields defaultValue.
        runCatching {
            enumValueOf<Palette>(getString(key, defaultValue.name))
        }.getOrDefault(defaultValue)
    }
