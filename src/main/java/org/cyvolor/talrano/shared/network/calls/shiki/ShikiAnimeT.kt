/*
 * Wraps the results of the main and extra anime queries as an AnimeT. The two getters read from
 * the main result on each access. mapToAnime hands both results to AnimeMapper.create to build the
 * Anime, together with the caller's franchise, similar titles, favoured flag and paged comment and
 * review flows.
 */
package org.cyvolor.talrano.shared.network.calls.shiki

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import org.cyvolor.talrano.generated.common.AnimeMainQuery
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.AnimeT
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.Review
import org.cyvolor.talrano.shared.models.ui.mappers.shiki.AnimeMapper

class ShikiAnimeT(
    val main: AnimeMainQuery.Data.Anime,
    val extra: AnimeExtraQuery.Data.Anime,
) : AnimeT {

    override val url get() = main.url
    /**
     * Null when the main result has no topic; otherwise that topic's id converted to Long.
     */
    override val topicId get() = main.topic?.id?.toLong()

    /**
     * Every call passes the same stored query results, and only the caller's arguments vary.
     */
    override fun mapToAnime(
        franchise: Franchise,
        similar: List<AnimeBasic>,
        favoured: Boolean,
        comments: Flow<PagingData<Comment>>,
        reviews: Flow<PagingData<Review>>
    ): Anime = AnimeMapper.create(
        main = main,
        extra = extra,
        franchise = franchise,
        similar = similar,
        comments = comments,
        reviews = reviews,
        favoured = favoured,
    )
}
