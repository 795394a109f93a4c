/*
 * Covers a user's profile, clubs, favourites, friends, history and rates. Getters decode their
 * bodies, while the friend calls return the raw response. getRates builds its path from the
 * lower-cased enum name plus _rates, so a constant named ANIME gives users/{id}/anime_rates. The
 * file also defines page(), the paging helper the other call classes use.
 */
package org.cyvolor.talrano.shared.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import org.cyvolor.talrano.shared.models.data.BaseRate
import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.models.data.Favourites
import org.cyvolor.talrano.shared.models.data.History
import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.utils.enums.LinkedType

/**
 * A user's profile, lists and rates.
 */
class User(private val client: HttpClient) {

    /**
     * The model is named in full because this class is also called User.
     */
    suspend fun getUser(id: Long): org.cyvolor.talrano.shared.models.data.User = client.get("users/$id").body()

    suspend fun getClubs(id: Long): List<ClubBasic> = client.get("users/$id/clubs").body()

    suspend fun getFavourites(id: Long): Favourites = client.get("users/$id/favourites").body()

    /**
     * Friend calls go under friends/{id}, not under the user's path.
     */
    suspend fun addFriend(id: Long): HttpResponse = client.post("friends/$id")

    suspend fun removeFriend(id: Long): HttpResponse = client.delete("friends/$id")

    suspend fun getFriends(userId: Long, page: Int, limit: Int): List<UserBasic> =
        client.get("users/$userId/friends") { page(page, limit) }.body()

    suspend fun getHistory(userId: Long, page: Int, limit: Int): List<History> =
        client.get("users/$userId/history") { page(page, limit) }.body()

    /**
     * The user's anime or manga rates, each with its title.
     */
    suspend fun getRates(userId: Long, type: LinkedType, page: Int, limit: Int): List<BaseRate> =
        client.get("users/$userId/${type.name.lowercase()}_rates") { page(page, limit) }.body()
}

/**
 * Both values go as query parameters exactly as given; nothing here checks that page or limit is
 * positive.
 */
internal fun HttpRequestBuilder.page(page: Int, limit: Int) {
    parameter("page", page)
    parameter("limit", limit)
}
