/*
 * Stores an Int under a key through putInt, returning nothing.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

internal object IntPreferenceWriter : (IPreferences, String, Int) -> Unit {
    override fun invoke(preferences: IPreferences, key: String, value: Int) {
        preferences.putInt(key, value)
    }
}
