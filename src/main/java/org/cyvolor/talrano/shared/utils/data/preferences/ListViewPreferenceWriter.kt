/*
 * Stores an enum value under the key through putEnum, with no check on its type.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

object ListViewPreferenceWriter : (IPreferences, String, Enum<*>) -> Unit {
    override fun invoke(preferences: IPreferences, key: String, value: Enum<*>) =
        preferences.putEnum(key, value)
}
