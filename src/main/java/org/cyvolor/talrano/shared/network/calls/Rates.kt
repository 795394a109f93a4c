/*
 * Covers the signed-in user's rate calls, and each one returns the raw response. Create and update
 * wrap the NewRate in a JSON object under the user_rate key through json(). Delete and increment
 * address a rate by its own id.
 */
package org.cyvolor.talrano.shared.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import org.cyvolor.talrano.shared.models.data.NewRate

/**
 * The signed-in user's rates: create, change, delete and add one episode or chapter.
 */
class Rates(private val client: HttpClient) {

    suspend fun createRate(newRate: NewRate): HttpResponse = client.post("v2/user_rates") { json(mapOf("user_rate" to newRate)) }

    suspend fun updateRate(id: Long, newRate: NewRate): HttpResponse =
        client.patch("v2/user_rates/$id") { json(mapOf("user_rate" to newRate)) }

    suspend fun delete(id: Long): HttpResponse = client.delete("v2/user_rates/$id")

    /**
     * Posts with no body. WatchViewModel passes the rate id from the title's userRate here, not
     * the title's id.
     */
    suspend fun increment(id: Long): HttpResponse = client.post("v2/user_rates/$id/increment")
}
