/*
 * Builds a Flow for one preference key, where each value is the stored name parsed as a ListView
 * constant.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.extensions.flow

object ListViewPreferenceFlow : (IPreferences, String, Enum<*>) -> Flow<*> {
    override fun invoke(
        preferences: IPreferences,
        key: String,
        defaultValue: Enum<*>
    ): Flow<*> = flow(preferences, key) {
        // The default's name fills in for a missing entry; an unknown name or a failed read yields
        // defaultValue unchanged.
        runCatching { enumValueOf<ListView>(preferences.getString(key, defaultValue.name)) }
            .getOrDefault(defaultValue)
    }
}
