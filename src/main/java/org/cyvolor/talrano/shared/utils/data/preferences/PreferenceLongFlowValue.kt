/*
 * Supplies the current value of one key on each call, picking the getter by the runtime type of
 * the default.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

internal class PreferenceLongFlowValue(
    private val preferences: IPreferences,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any? {
    /**
     * A read that throws returns the default straight out of invoke, and a default of another
     * type, or null, removes the key. LongPreferenceFlow passes a Long, so the getLong branch is
     * taken.
     */
    override fun invoke(): Any? {
        // A value that is not a Long fails the cast and falls back to the default
        return when (val defaultValue = defaultValue) {
            is Int -> runCatching { preferences.getInt(key, defaultValue) as Long }.getOrElse { return defaultValue }
            is Long -> runCatching { preferences.getLong(key, defaultValue) }.getOrElse { return defaultValue }
            is String -> runCatching { preferences.getString(key, defaultValue) as Long }.getOrElse { return defaultValue }
            is Boolean -> runCatching { preferences.getBoolean(key, defaultValue) as Long }.getOrElse { return defaultValue }
            else -> { preferences.remove(key); defaultValue }
        }

    }
}
