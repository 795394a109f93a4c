/*
 * Builds a Flow<Boolean> for a key by passing the preferences, the key and a
 * PreferenceBooleanFlowValue reader to the flow helper; that reader returns Any?, so it is cast
 * unchecked to () -> Boolean.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.extensions.flow

@Suppress("UNCHECKED_CAST")
internal object BooleanPreferenceFlow : (IPreferences, String, Boolean) -> Flow<Boolean> {
    override fun invoke(preferences: IPreferences, key: String, defaultValue: Boolean): Flow<Boolean> {
        return flow(
            preferences,
            key,
            PreferenceBooleanFlowValue(
                preferences = preferences,
                key = key,
                defaultValue = defaultValue
            ) as () -> Boolean
        )
    }
}
