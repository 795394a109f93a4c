/*
 * Converts club data and club image data into the UI club detail model and BasicContent list
 * entries.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.ui.Club
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.ui.HtmlParser
import org.cyvolor.talrano.shared.models.data.Club as DataClub

/**
 * A null description is parsed as an empty string. The comments flow is passed through as given.
 */
fun DataClub.mapper(comments: Flow<PagingData<Comment>>) = Club(
    name = name,
    image = logo.original,
    description = HtmlParser.parseComment(descriptionHtml ?: ""),
    comments = comments,
    isCensored = isCensored,
    joinPolicy = joinPolicy,
    commentPolicy = commentPolicy,
)

fun DataClub.toContent(): BasicContent {
    return BasicContent(
        id = "$id",
        title = name,
        poster = logo.main ?: ""
    )
}

/**
 * The title takes mainUrl and the poster takes originalUrl, and each becomes an empty string when
 * null.
 */
fun ClubImages.toContent(): BasicContent {
    return BasicContent(
        id = "$id",
        title = mainUrl ?: "",
        poster = originalUrl ?: ""
    )
}
