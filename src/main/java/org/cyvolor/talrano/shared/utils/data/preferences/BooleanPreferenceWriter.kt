/*
 * Stores a Boolean under a key through putBoolean, returning nothing.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

internal object BooleanPreferenceWriter : (IPreferences, String, Boolean) -> Unit {
    override fun invoke(preferences: IPreferences, key: String, value: Boolean) {
        preferences.putBoolean(key, value)
    }
}
