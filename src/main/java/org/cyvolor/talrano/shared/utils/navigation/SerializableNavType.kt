package org.cyvolor.talrano.shared.utils.navigation

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.cyvolor.talrano.shared.models.viewModels.JsonNavType

/**
 * Navigation type of a route argument of a @Serializable class, carried as JSON text; the route's
 * composable and its view model's toRoute must be given the same type map ([Screen.Catalog.typeMap]).
 */
inline fun <reified T> serializableNavType(isNullableAllowed: Boolean = null is T, json: Json = Json) =
    JsonNavType(isNullableAllowed, json, serializer<T>())
