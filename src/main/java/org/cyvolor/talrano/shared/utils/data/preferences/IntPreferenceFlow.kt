/*
 * Builds a Flow<Int> for a key by passing the preferences, the key and a PreferenceIntFlowValue
 * reader to the flow helper; that reader returns Any?, so it is cast unchecked to () -> Int.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.extensions.flow

@Suppress("UNCHECKED_CAST")
internal object IntPreferenceFlow : (IPreferences, String, Int) -> Flow<Int> {
    override fun invoke(preferences: IPreferences, key: String, defaultValue: Int): Flow<Int> {
        return flow(
            preferences,
            key,
            PreferenceIntFlowValue(
                preferences = preferences,
                key = key,
                defaultValue = defaultValue
            ) as () -> Int
        )
    }
}
