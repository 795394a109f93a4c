/*
 * Deletes one comment by id and reports the outcome on the view model's comment event channel:
 * true only for an HTTP 200 reply, false for any other status or an exception.
 */
package org.cyvolor.talrano.shared.models.viewModels

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.CoroutineScope

import org.cyvolor.talrano.shared.network.client.Network

internal class DeleteCommentRequest(
    private val id: Long,
    private val model: ContentDetailViewModel<*, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val isSuccessed = Network.profile
                .deleteComment(id).status == HttpStatusCode.OK
            model._commentEvent.send(isSuccessed)
        } catch (_: Exception) {
            model._commentEvent.send(false)
        } finally {
            // Runs in every outcome, so the comment list reloads even after a failed delete.
            model.commentsPagingSource?.invalidate()
        }
    }
}
