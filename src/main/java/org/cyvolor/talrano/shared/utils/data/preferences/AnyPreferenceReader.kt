/*
 * Reads one preference through the typed getter that matches the runtime class of the default, and
 * returns the default whenever that getter throws.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

class AnyPreferenceReader(
    private val preferences: IPreferences,
    private val key: String,
    private val defaultValue: Any
) : () -> Any {
    /**
     * The local binding lets each branch pass the narrowed default; for example, a default of 3
     * calls getInt(key, 3).
     */
    override fun invoke(): Any = when (val defaultValue = defaultValue) {
        is Boolean -> runCatching { preferences.getBoolean(key, defaultValue) }
            .getOrDefault(defaultValue)
        is Int -> runCatching { preferences.getInt(key, defaultValue) }
            .getOrDefault(defaultValue)
        is Long -> runCatching { preferences.getLong(key, defaultValue) }
            .getOrDefault(defaultValue)
        is String -> runCatching { preferences.getString(key, defaultValue) }
            .getOrDefault(defaultValue)
        else -> {
            // Unsupported default type: drop the stored entry and fall back to the default
            preferences.remove(key)
            defaultValue
        }
    }
}
