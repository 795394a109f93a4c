/*
 * Stores a Long under a key through putLong, returning nothing.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

internal object LongPreferenceWriter : (IPreferences, String, Long) -> Unit {
    override fun invoke(preferences: IPreferences, key: String, value: Long) {
        preferences.putLong(key, value)
    }
}
