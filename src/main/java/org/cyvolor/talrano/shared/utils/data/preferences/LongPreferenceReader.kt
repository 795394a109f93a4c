/*
 * Reads a stored Long for a key by delegating to getLong with the caller's default.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

internal object LongPreferenceReader : (IPreferences, String, Long) -> Long {
    override fun invoke(preferences: IPreferences, key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }
}
