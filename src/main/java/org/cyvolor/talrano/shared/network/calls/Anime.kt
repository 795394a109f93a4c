/*
 * Fetches anime details, similar titles, franchise data and paged reviews through the injected
 * Ktor client, deserializing each response body into the declared return type.
 */
package org.cyvolor.talrano.shared.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.Review

class Anime(private val client: HttpClient) {

    /**
     * Qualified because, inside this class, the simple name Anime means the class itself, not the
     * data model.
     */
    suspend fun getAnime(id: String): org.cyvolor.talrano.shared.models.data.Anime {
        return client.get("animes/$id").body()
    }

    suspend fun getSimilar(id: String): List<AnimeBasic>{
        return client.get("animes/$id/similar").body()
    }

    suspend fun getFranchise(id: String): Franchise{
        return client.get("animes/$id/franchise").body()
    }

    suspend fun getReviews(id: String, page: Int): Review{
        // Unlike the other paths, this one has no animes/ prefix and ends in .json; page goes in
        // unchecked.
        return client.get("$id/reviews/page/$page.json").body()
    }

}
