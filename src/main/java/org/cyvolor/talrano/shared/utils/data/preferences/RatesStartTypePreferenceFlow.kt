/*
 * Exposes the LinkedType stored under a key as a Flow, with the block below passed to flow(this,
 * key).
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.extensions.flow

fun IPreferences.ratesStartTypePreferenceFlow(
    key: String,
    defaultValue: LinkedType,
): Flow<LinkedType> =
    flow(this, key) {
        // enumValueOf throws on a name matching no constant, and runCatching turns that into
        // defaultValue.
        runCatching {
            enumValueOf<LinkedType>(getString(key, defaultValue.name))
        }.getOrDefault(defaultValue)
    }
