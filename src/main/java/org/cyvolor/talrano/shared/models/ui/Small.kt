package org.cyvolor.talrano.shared.models.ui

import kotlinx.serialization.Serializable
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.ui.CommentContent
import org.jetbrains.compose.resources.StringResource

/**
 * A genre; a catalog route can carry it.
 */
@Serializable
data class Genre(val id: String, val russian: String)

/**
 * A studio with its logo; Publisher is the manga counterpart.
 */
data class Studio(val id: String, val name: String, val imageUrl: String)

/**
 * Carries no image, unlike Studio.
 */
data class Publisher(val id: String, val name: String)

/**
 * A title's video; kind is the API video kind.
 */
data class Video(val url: String, val imageUrl: String, val kind: String, val name: String?)

/**
 * A link to the title on another site; title names the site.
 */
data class ExternalLink(val url: String, val title: StringResource)

/**
 * A statistic: the total and one count per named entry.
 */
data class Statistics(val total: Int, val items: List<Item>) {
    /**
     * total is stored apart from the items, so it is not recomputed from their values.
     */
    data class Item(val name: ResourceText, val value: Int)
}

/**
 * A title of the same franchise.
 */
data class Franchise(
    val id: String,
    val title: String,
    val poster: String,
    val kind: Kind,
    val year: String,
    val linkedType: LinkedType,
)

/**
 * A related title; relationText says how it is related.
 */
data class Related(
    val id: String,
    val title: String,
    val poster: String,
    val kind: Kind,
    val season: ResourceText,
    val score: String?,
    val status: Status,
    val relationText: String,
    val linkedType: LinkedType,
)

/**
 * A user's review of a title; opinion is its positive, neutral or negative label.
 */
data class Review(
    val id: Long,
    val userName: String,
    val avatarUrl: String,
    val body: List<CommentContent>,
    val opinion: StringResource?,
    val createdAt: String,
)

/**
 * An episode to watch; link is the source's link to it.
 */
data class EpisodeModel(val number: Int, val link: String)

/**
 * A dub or subtitle team of a video source, with its episodes.
 */
data class VideoVoice(
    val id: String,
    val title: String,
    val hasSubtitles: Boolean,
    val episodesCount: Int,
    val episodes: List<EpisodeModel>,
)
