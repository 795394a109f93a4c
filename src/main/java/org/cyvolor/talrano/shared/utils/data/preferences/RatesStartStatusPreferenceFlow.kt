/*
 * Builds a Flow for one preference key, where each value is the stored name parsed as a
 * WatchStatus constant.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.extensions.flow

object RatesStartStatusPreferenceFlow : (IPreferences, String, Enum<*>) -> Flow<*> {
    override fun invoke(
        preferences: IPreferences,
        key: String,
        defaultValue: Enum<*>
    ): Flow<*> = flow(preferences, key) {
        // If defaultValue is not a WatchStatus, its name still seeds the lookup, and a name that
        // matches no constant falls back to defaultValue.
        runCatching { enumValueOf<WatchStatus>(preferences.getString(key, defaultValue.name)) }
            .getOrDefault(defaultValue)
    }
}
