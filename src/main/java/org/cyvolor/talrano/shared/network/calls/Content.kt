/*
 * Wraps three HTTP GET requests on the injected Ktor client, each decoding the response body into
 * a model type; the calls share only the client and need no order.
 */
package org.cyvolor.talrano.shared.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import org.cyvolor.talrano.shared.models.data.Calendar
import org.cyvolor.talrano.shared.models.data.Character
import org.cyvolor.talrano.shared.models.data.Person

class Content(private val client: HttpClient) {

    suspend fun getCalendar(): List<Calendar>{
        return client.get { url("calendar") }.body<List<Calendar>>()
    }

    /**
     * The id is interpolated with toString, so a null id requests characters/null.
     */
    suspend fun getCharacter(id:Any?):Character{
        return client.get { url("characters/$id") }.body<Character>()
    }
    suspend fun getPerson(id:Any?):Person{
        return client.get { url("people/$id") }.body<Person>()
    }

}
