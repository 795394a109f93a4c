package org.cyvolor.talrano.shared.utils.extensions

/**
 * The constant named like the API value, ignoring case; an unknown or missing value gives the
 * first constant.
 */
inline fun <reified T : Enum<T>> Enum.Companion.find(raw: String?): T =
    enumValues<T>().firstOrNull { it.name.equals(raw, ignoreCase = true) } ?: enumValues<T>()[0]

/**
 * Unlike find, null or an unknown value gives false; there is no fallback.
 */
infix fun Enum<*>.safeEquals(raw: String?): Boolean = name.equals(raw, ignoreCase = true)
