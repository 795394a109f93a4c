/*
 * Builds a Flow for one preference key, where each value is the stored name parsed as an Order
 * constant.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.enums.Order
import org.cyvolor.talrano.shared.utils.extensions.flow

object CatalogOrderPreferenceFlow : (IPreferences, String, Enum<*>) -> Flow<*> {
    override fun invoke(
        preferences: IPreferences,
        key: String,
        defaultValue: Enum<*>
    ): Flow<*> = flow(preferences, key) {
        // The default's name is the fallback string, so any failure, such as a stored name
        // matching no Order constant, yields defaultValue itself.
        runCatching { enumValueOf<Order>(preferences.getString(key, defaultValue.name)) }
            .getOrDefault(defaultValue)
    }
}
