/*
 * Exposes the Theme stored under a key as a Flow built by flow(this, key).
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.extensions.flow

fun IPreferences.themePreferenceFlow(
    key: String,
    defaultValue: Theme,
): Flow<Theme> =
    flow(this, key) {
        // enumValueOf matches names case-sensitively, and any mismatch yields defaultValue.
        runCatching {
            enumValueOf<Theme>(getString(key, defaultValue.name))
        }.getOrDefault(defaultValue)
    }
