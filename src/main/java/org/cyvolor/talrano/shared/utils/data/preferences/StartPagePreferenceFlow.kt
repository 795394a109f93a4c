/*
 * Builds a Flow for one preference key, where each value is the stored name parsed as a Menu
 * constant.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.extensions.flow

object StartPagePreferenceFlow : (IPreferences, String, Enum<*>) -> Flow<*> {
    override fun invoke(
        preferences: IPreferences,
        key: String,
        defaultValue: Enum<*>
    ): Flow<*> = flow(preferences, key) {
        // If the stored name matches no Menu constant, enumValueOf throws, and runCatching turns
        // that into defaultValue.
        runCatching { enumValueOf<Menu>(preferences.getString(key, defaultValue.name)) }
            .getOrDefault(defaultValue)
    }
}
