/*
 * Stores an enum value under the key through putEnum, for any enum type.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

object CatalogOrderPreferenceWriter : (IPreferences, String, Enum<*>) -> Unit {
    override fun invoke(preferences: IPreferences, key: String, value: Enum<*>) =
        preferences.putEnum(key, value)
}
