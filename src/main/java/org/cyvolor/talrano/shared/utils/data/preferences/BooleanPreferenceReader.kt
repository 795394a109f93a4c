/*
 * Reads a stored Boolean for a key by delegating to getBoolean with the caller's default.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

internal object BooleanPreferenceReader : (IPreferences, String, Boolean) -> Boolean {
    override fun invoke(preferences: IPreferences, key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }
}
