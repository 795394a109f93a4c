/*
 * Reads an enum setting stored as a constant name and matches it against the constants of the
 * default's class.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

internal class EnumPreferenceReader(
    private val preferences: IPreferences,
    private val key: String,
    private val defaultValue: Enum<*>
) : () -> Enum<*> {
    override fun invoke(): Enum<*> {
        // An unmatched name makes first throw, so the default is returned.
        return runCatching {
            val name = preferences.getString(key, defaultValue.name)
            defaultValue.javaClass.enumConstants
                .first { it.name == name } }
            .getOrElse { defaultValue }
    }
}
