/*
 * Builds a Flow<Long> for a key by passing the preferences, the key and a PreferenceLongFlowValue
 * reader to the flow helper; that reader returns Any?, so it is cast unchecked to () -> Long.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.extensions.flow

@Suppress("UNCHECKED_CAST")
internal object LongPreferenceFlow : (IPreferences, String, Long) -> Flow<Long> {
    override fun invoke(preferences: IPreferences, key: String, defaultValue: Long): Flow<Long> {
        return flow(
            preferences,
            key,
            PreferenceLongFlowValue(
                preferences = preferences,
                key = key,
                defaultValue = defaultValue
            ) as () -> Long
        )
    }
}
