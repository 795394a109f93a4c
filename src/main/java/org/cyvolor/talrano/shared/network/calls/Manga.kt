/*
 * Wraps a Ktor client to fetch one manga, its similar titles and its franchise by id, with each
 * response body deserialized into the declared return type.
 */
package org.cyvolor.talrano.shared.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.MangaBasic

class Manga(private val client: HttpClient) {

    /**
     * The id is inserted through toString(), so a null id yields the path mangas/null.
     */
    suspend fun getManga(id: Any?): org.cyvolor.talrano.shared.models.data.Manga {
        return client.get("mangas/$id").body()
    }

    /**
     * Returns the body read as a list of MangaBasic.
     */
    suspend fun getSimilar(id: Any?): List<MangaBasic> {
        return client.get("mangas/$id/similar").body()
    }

    suspend fun getFranchise(id: Any?): Franchise {
        return client.get("mangas/$id/franchise").body()
    }
}
