package org.cyvolor.talrano.shared.utils.navigation

import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.cyvolor.talrano.shared.models.ui.Genre
import org.cyvolor.talrano.shared.models.viewModels.UserRatesJsonNavType
import org.cyvolor.talrano.shared.utils.enums.LinkedType

/**
 * The app's destinations; their arguments travel in the route.
 */
@Serializable
sealed interface Screen {
    @Serializable
    data object Calendar : Screen

    /**
     * Opens the [type] section filtered by [genre], or the airing titles when [isFeatured]. Its
     * composable and toRoute take [typeMap].
     */
    @Serializable
    data class Catalog(val type: LinkedType? = null, val genre: Genre? = null, val isFeatured: Boolean = false, val studio: String? = null) : Screen {
        /**
         * AppNavHost compares a route with Catalog() to tell the tab from other catalogs, so these
         * defaults matter.
         */
        companion object {
            /**
             * Genre? travels as JSON text through this entry.
             */
            val typeMap = mapOf(typeOf<Genre?>() to serializableNavType<Genre?>())
        }
    }

    @Serializable
    data object News : Screen

    @Serializable
    data class NewsDetail(val id: Long) : Screen

    /**
     * The rate lists of user [id] (the signed-in user when null); only [editable] lists can be
     * changed. Its composable and toRoute take [typeMap].
     */
    @Serializable
    data class UserRates(val id: Long? = null, val type: LinkedType? = null, val editable: Boolean = false) : Screen {
        companion object {
            /**
             * The nullable type is allowed here, so a null type passes through as null.
             */
            val typeMap = mapOf(
                typeOf<LinkedType?>() to
                    UserRatesJsonNavType(true, Json, serializer<LinkedType?>())
            )
        }
    }

    @Serializable
    data object Profile : Screen

    /**
     * The profile, signing in with the authorization [code] of the sign-in redirect.
     */
    @Serializable
    data class Login(val code: String? = null) : Screen

    @Serializable
    data class User(val id: Long) : Screen

    @Serializable
    data class Anime(val id: String) : Screen

    @Serializable
    data class Manga(val id: String) : Screen

    @Serializable
    data class Character(val id: String) : Screen

    /**
     * Person and Club take Long ids while titles and characters take String ids, so links must
     * parse them first.
     */
    @Serializable
    data class Person(val id: Long) : Screen

    @Serializable
    data class Club(val id: Long) : Screen

    @Serializable
    data class Watch(val id: String) : Screen
}
