/*
 * Reads a stored Int for a key by delegating to getInt with the caller's default.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

internal object IntPreferenceReader : (IPreferences, String, Int) -> Int {
    override fun invoke(preferences: IPreferences, key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }
}
