package org.cyvolor.talrano.shared.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import org.cyvolor.talrano.shared.models.data.Comment
import org.cyvolor.talrano.shared.models.data.Topic
import org.cyvolor.talrano.shared.models.data.TopicUpdate
import org.cyvolor.talrano.shared.utils.enums.CommentableType

/**
 * The forum: news, episode updates and the comments of any topic or profile.
 */
class Topics(private val client: HttpClient) {

    suspend fun getNewsList(page: Int, limit: Int): List<Topic> = client.get("topics") {
        // The news forum only; other forums need another value.
        parameter("forum", "news")
        page(page, limit)
    }.body()

    suspend fun getTopic(id: Long): Topic = client.get("topics/$id").body()

    suspend fun getTopicsUpdates(page: Int, limit: Int): List<TopicUpdate> = client.get("topics/updates") { page(page, limit) }.body()

    /**
     * [id] is the user's id for CommentableType.USER and the topic's id for every other type.
     */
    suspend fun getComments(id: Long, type: CommentableType, page: Int, limit: Int): List<Comment> = client.get("comments") {
        parameter("commentable_id", id)
        // As when posting: a profile's comments hang on the user, every other page's on its topic.
        parameter("commentable_type", if (type == CommentableType.USER) "User" else "Topic")
        page(page, limit)
    }.body()
}
