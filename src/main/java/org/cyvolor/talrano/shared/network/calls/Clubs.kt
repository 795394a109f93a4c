/*
 * Wraps the club endpoints of the HTTP client it is given. Every section getter goes through the
 * private section helper, which adds the section name to the club's path, sets paging with page()
 * from User.kt and decodes the body into a list of the type the getter returns. The single-club
 * getter decodes one Club. Join and leave post with no body and return the raw response, so the
 * caller has to check its status.
 */
package org.cyvolor.talrano.shared.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.data.Club
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.data.UserBasic

/**
 * A club and its sections, each section paged.
 */
class Clubs(private val client: HttpClient) {

    suspend fun getClub(id: Long): Club = client.get("clubs/$id").body()

    suspend fun getAnime(id: Long, page: Int, limit: Int): List<AnimeBasic> = section(id, "animes", page, limit)

    suspend fun getManga(id: Long, page: Int, limit: Int): List<MangaBasic> = section(id, "mangas", page, limit)

    /**
     * Ranobe entries decode into the same MangaBasic model as manga.
     */
    suspend fun getRanobe(id: Long, page: Int, limit: Int): List<MangaBasic> = section(id, "ranobe", page, limit)

    suspend fun getCharacters(id: Long, page: Int, limit: Int): List<BasicInfo> = section(id, "characters", page, limit)

    suspend fun getMembers(id: Long, page: Int, limit: Int): List<UserBasic> = section(id, "members", page, limit)

    /**
     * A club's own clubs decode into full Club objects, not into a brief model.
     */
    suspend fun getClubClubs(id: Long, page: Int, limit: Int): List<Club> = section(id, "clubs", page, limit)

    suspend fun getImages(id: Long, page: Int, limit: Int): List<ClubImages> = section(id, "images", page, limit)

    suspend fun join(id: Long): HttpResponse = client.post("clubs/$id/join")

    suspend fun leave(id: Long): HttpResponse = client.post("clubs/$id/leave")

    /**
     * The helper is inline with a reified T, so body() knows each caller's element type and can
     * decode a List of it.
     */
    private suspend inline fun <reified T> section(id: Long, name: String, page: Int, limit: Int): List<T> =
        client.get("clubs/$id/$name") { page(page, limit) }.body()
}
