/*
 * Reads the stored name once and parses it as an Order constant, returning defaultValue if the
 * read or the parse fails.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import org.cyvolor.talrano.shared.utils.enums.Order

object CatalogOrderPreferenceReader : (IPreferences, String, Enum<*>) -> Enum<*> {
    override fun invoke(preferences: IPreferences, key: String, defaultValue: Enum<*>): Enum<*> {
        return runCatching { enumValueOf<Order>(preferences.getString(key, defaultValue.name)) }
            .getOrDefault(defaultValue)
    }
}
