/*
 * Maps one page of reviews to UI reviews, one per entry. Each HTML body is parsed into comment
 * content, each date is formatted, and the avatar is the user's x160 image.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.data.Review
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.ui.HtmlParser
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.review_negative
import talrano.composeapp.generated.resources.review_neutral
import talrano.composeapp.generated.resources.review_positive
import org.cyvolor.talrano.shared.models.ui.Review as UiReview

/**
 * The reviews of one page; an opinion other than positive, neutral or negative has no label.
 */
fun Review.mapper() = reviews.map {
    // The opinion match is exact and case-sensitive, so "Positive" falls to the else branch and
    // gets no label, just as an unknown opinion does.
    UiReview(
        id = it.id,
        userName = it.user.nickname,
        avatarUrl = it.user.image.x160,
        body = HtmlParser.parseComment(it.htmlBody),
        opinion = when (it.opinion) {
            "positive" -> Res.string.review_positive
            "neutral" -> Res.string.review_neutral
            "negative" -> Res.string.review_negative
            else -> null
        },
        createdAt = Formatter.convertDate(it.createdAt),
    )
}
