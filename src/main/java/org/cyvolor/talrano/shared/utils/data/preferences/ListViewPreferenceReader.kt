/*
 * Reads the stored name once and parses it as a ListView constant, returning defaultValue if the
 * read or the parse fails.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import org.cyvolor.talrano.shared.utils.enums.ListView

object ListViewPreferenceReader : (IPreferences, String, Enum<*>) -> Enum<*> {
    override fun invoke(preferences: IPreferences, key: String, defaultValue: Enum<*>): Enum<*> {
        return runCatching { enumValueOf<ListView>(preferences.getString(key, defaultValue.name)) }
            .getOrDefault(defaultValue)
    }
}
