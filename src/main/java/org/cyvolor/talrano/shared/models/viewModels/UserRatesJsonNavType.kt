/*
 * Lets navigation arguments of a serializable type travel as JSON strings, using one Json instance
 * and serializer both for bundle storage and for route values.
 */
package org.cyvolor.talrano.shared.models.viewModels

import android.os.Bundle
import androidx.navigation.NavType
import androidx.savedstate.read
import androidx.savedstate.write
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class UserRatesJsonNavType<T : Any?>(
    isNullableAllowed: Boolean,
    private val json: Json,
    private val serializer: KSerializer<T>,
) : NavType<T>(isNullableAllowed) {
    override fun put(
        bundle: Bundle,
        key: String,
        value: T,
    ) {
        bundle.write { putString(key, json.encodeToString(serializer, value)) }
    }

    /**
     * Reading reverses put: the stored string is decoded with the same serializer, so a value
     * written by put comes back equal to what was encoded.
     */
    override fun get(
        bundle: Bundle,
        key: String,
    ): T? = bundle.read { getString(key) }.let { json.decodeFromString(serializer, it) }

    override fun parseValue(value: String): T = json.decodeFromString(serializer, value)

    override fun serializeAsValue(value: T): String = json.encodeToString(serializer, value)
}
