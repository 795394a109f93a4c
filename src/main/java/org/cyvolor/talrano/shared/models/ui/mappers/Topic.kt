package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.Calendar
import org.cyvolor.talrano.shared.models.data.Topic
import org.cyvolor.talrano.shared.models.data.TopicUpdate
import org.cyvolor.talrano.shared.models.ui.AnimeCalendar
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.NewsDetail
import org.cyvolor.talrano.shared.models.ui.list.News
import org.cyvolor.talrano.shared.utils.extensions.flattenImages
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.ui.HtmlParser

/**
 * The card's poster is the first picture of the footer, else of the body.
 */
fun mapper(topic: Topic): News = News(
    id = topic.id,
    title = topic.topicTitle,
    poster = flattenImages(HtmlParser.parseComment(topic.htmlFooter ?: topic.htmlBody)).firstOrNull()?.previewUrl,
    userName = topic.user.nickname,
    avatarUrl = topic.user.image.x160,
    createdAt = Formatter.convertDate(topic.createdAt),
    commentsCount = topic.commentsCount,
)

/**
 * The picture viewer gets the pictures of the body and then of the footer, full size where known.
 */
fun mapper(topic: Topic, comments: Flow<PagingData<Comment>>): NewsDetail {
    // Body and footer are parsed as one HTML string, so the footer's content and pictures come
    // after the body's. A missing footer adds nothing.
    val body = HtmlParser.parseComment(topic.htmlBody + topic.htmlFooter.orEmpty())
    return NewsDetail(
        id = topic.id,
        title = topic.topicTitle,
        userName = topic.user.nickname,
        avatarUrl = topic.user.image.x160,
        createdAt = Formatter.convertDate(topic.createdAt),
        body = body,
        images = flattenImages(body).map { it.fullUrl ?: it.previewUrl },
        comments = comments,
    )
}

/**
 * A news update with no linked title still gives a content entry, built from an empty AnimeBasic.
 */
fun TopicUpdate.toAnimeContent() = (linked ?: AnimeBasic()).toContent()

/**
 * Groups the coming episodes by their day, in the order the schedule lists them.
 */
fun List<Calendar>.toSchedule() = groupBy { it.nextEpisodeAt?.take(10) }.map { (day, list) ->
    AnimeCalendar.Schedule(Formatter.convertDate(day, false), list.map { it.anime.toContent() })
}
