/*
 * Accepts any enum type, not only Theme, and writes it via putEnum.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

fun <T : Enum<T>> IPreferences.writeThemePreference(
    key: String,
    value: T,
) {
    putEnum(key, value)
}
