package org.cyvolor.talrano.shared.utils.navigation

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.cyvolor.talrano.shared.models.viewModels.CatalogViewModelSpecialInlinedSerializableNavTypeDefaultClosure

/**
 * Navigation type of a route argument carried as JSON text, for types navigation has no type of its
 * own for, e.g. the LinkedType? of Screen.Catalog and Screen.UserRates:
 * `typeMap = mapOf(typeOf<LinkedType?>() to serializableNavType<LinkedType?>())`. The route's
 * composable and its view model's toRoute must be given the same type map.
 */
inline fun <reified T> serializableNavType(isNullableAllowed: Boolean = null is T, json: Json = Json) =
    CatalogViewModelSpecialInlinedSerializableNavTypeDefaultClosure(isNullableAllowed, json, serializer<T>())
