/*
 * Covers the signed-in user's calls: sign-in, mail, dialogs, comments and favourites. Both token
 * calls go through the private token(), which posts a URL-encoded form with the grant type and the
 * client id and secret from appConfig, then the caller's pairs, and decodes a Token. Getters
 * decode their bodies. Calls that change things return the raw HttpResponse, so the caller checks
 * the status. Paging comes from page() in User.kt, and JSON bodies from json() at the end of this
 * file.
 */
package org.cyvolor.talrano.shared.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.parameters
import org.cyvolor.talrano.shared.di.appConfig
import org.cyvolor.talrano.shared.models.data.CommentToCreate
import org.cyvolor.talrano.shared.models.data.Dialog
import org.cyvolor.talrano.shared.models.data.Message
import org.cyvolor.talrano.shared.models.data.MessageToSend
import org.cyvolor.talrano.shared.models.data.Token
import org.cyvolor.talrano.shared.models.data.UnreadMessages
import org.cyvolor.talrano.shared.models.data.UserBrief
import org.cyvolor.talrano.shared.utils.enums.MessageType

/**
 * The signed-in user's calls: sign-in, mail, comments and favourites.
 */
class Profile(private val client: HttpClient) {

    /**
     * Exchanges the code the sign-in page returned for a token.
     */
    suspend fun getToken(code: String) = token("authorization_code", "code" to code, "redirect_uri" to appConfig.redirectUri)

    /**
     * The block goes on to submitForm, so a caller can change this one request, for example by
     * adding headers, without touching the other token call.
     */
    suspend fun refreshToken(refreshToken: String, block: HttpRequestBuilder.() -> Unit = {}) =
        token("refresh_token", "refresh_token" to refreshToken, block = block)

    // The token endpoint sits at the site root, beside the API.
    private suspend fun token(grantType: String, vararg values: Pair<String, String>, block: HttpRequestBuilder.() -> Unit = {}): Token =
        client.submitForm("/oauth/token", parameters {
            // The grant type goes first, then the client credentials, then the caller's pairs in
            // order: code and redirect_uri for getToken, refresh_token for refreshToken.
            append("grant_type", grantType)
            append("client_id", appConfig.clientId)
            append("client_secret", appConfig.clientSecret)
            // These use append, not set, so a name that repeats one already present is sent twice
            // rather than replaced.
            values.forEach { (name, value) -> append(name, value) }
        }, block = block).body()

    suspend fun whoAmI(): UserBrief = client.get("users/whoami").body()

    suspend fun signOut(): HttpResponse = client.get("users/sign_out")

    suspend fun getMessages(userId: Long, type: MessageType, page: Int, limit: Int): List<Message> =
        client.get("users/$userId/messages") {
            // The enum constant's name goes in lower case, so a constant named FOO is sent as foo;
            // markAllRead and deleteAll encode the type the same way.
            parameter("type", type.name.lowercase())
            page(page, limit)
        }.body()

    suspend fun getUnreadMessages(userId: Long): UnreadMessages = client.get("users/$userId/unread_messages").body()

    /**
     * [isRead] is 1 to mark the message read, 0 to mark it unread.
     */
    suspend fun markRead(id: Long, isRead: Int): HttpResponse =
        client.submitForm("messages/mark_read", parameters { append("ids", "$id"); append("is_read", "$isRead") })

    /**
     * Posts only the type as a form field; the server finds the messages of that type itself.
     */
    suspend fun markAllRead(type: MessageType): HttpResponse =
        client.submitForm("messages/read_all", parameters { append("type", type.name.lowercase()) })

    suspend fun deleteAll(type: MessageType): HttpResponse =
        client.submitForm("messages/delete_all", parameters { append("type", type.name.lowercase()) })

    suspend fun deleteMessage(id: Long): HttpResponse = client.delete("messages/$id")

    suspend fun getDialogs(): List<Dialog> = client.get("dialogs").body()

    /**
     * Paged like getMessages and decoded into the same Message model.
     */
    suspend fun getUserDialog(userId: Long, page: Int, limit: Int): List<Message> = client.get("dialogs/$userId") { page(page, limit) }.body()

    suspend fun deleteUserDialog(userId: Long): HttpResponse = client.delete("dialogs/$userId")

    /**
     * Answers 201 Created when the message is sent.
     */
    suspend fun sendMessage(message: MessageToSend): HttpResponse = client.post("messages") { json(message) }

    /**
     * createComment and updateComment send the same CommentToCreate body; the only difference is
     * the POST to comments versus the PATCH to comments/{id}.
     */
    suspend fun createComment(comment: CommentToCreate): HttpResponse = client.post("comments") { json(comment) }

    suspend fun updateComment(id: Long, comment: CommentToCreate): HttpResponse = client.patch("comments/$id") { json(comment) }

    suspend fun deleteComment(id: Long): HttpResponse = client.delete("comments/$id")

    /**
     * [type] is the linked type's path segment; [kind] is the person's role, empty for other types.
     */
    suspend fun addFavourite(type: String, id: Any, kind: String): HttpResponse =
        client.post("favorites/$type/$id" + if (kind.isEmpty()) "" else "/$kind")

    /**
     * Unlike addFavourite, this takes no kind; the path ends at the id.
     */
    suspend fun deleteFavourite(type: String, id: Any): HttpResponse = client.delete("favorites/$type/$id")
}

/**
 * Sets the JSON content type and hands the body to setBody. Because the function is inline and
 * reified, setBody keeps T's full type for the client's converter, which matters for generic
 * bodies such as the map Rates sends.
 */
internal inline fun <reified T> HttpRequestBuilder.json(body: T) {
    contentType(ContentType.Application.Json)
    setBody(body)
}
