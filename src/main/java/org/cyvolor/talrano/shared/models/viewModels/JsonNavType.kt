/*
 * Stores a navigation argument of any serializable type as a JSON string, using the given Json
 * instance and serializer. Put and serializeAsValue encode, while get and parseValue decode, so a
 * value round-trips only through the same Json settings.
 */
package org.cyvolor.talrano.shared.models.viewModels

import android.os.Bundle
import androidx.navigation.NavType
import androidx.savedstate.read
import androidx.savedstate.write
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Тип навигационного аргумента, хранимого в виде JSON-строки
 *
 * @property json способ преобразования
 * @property serializer сериализатор значения
 *
 */
class JsonNavType<T>(
    isNullableAllowed: Boolean, private val json: Json, private val serializer: KSerializer<T>
) : NavType<T>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, value: T) {
        bundle.write { putString(key, json.encodeToString(serializer, value)) }
    }

    override fun get(bundle: Bundle, key: String): T? {
        // Reads back the string that put wrote under the same key.
        return json.decodeFromString(serializer, bundle.read { getString(key) })
    }

    override fun parseValue(value: String): T {
        return json.decodeFromString(serializer, value)
    }

    /**
     * Yields the text that parseValue decodes again.
     */
    override fun serializeAsValue(value: T): String {
        return json.encodeToString(serializer, value)
    }
}
