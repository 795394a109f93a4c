/*
 * Wraps the results of the main and extra manga queries as a MangaT. topicId reads from the main
 * result on each access. mapToManga passes both results to MangaMapper.create, together with the
 * caller's franchise, similar titles, favoured flag and paged comments. Unlike the anime wrapper,
 * it takes no reviews and exposes no url.
 */
package org.cyvolor.talrano.shared.network.calls.shiki

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import org.cyvolor.talrano.generated.common.MangaMainQuery
import org.cyvolor.talrano.generated.talrano.MangaExtraQuery
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.Manga
import org.cyvolor.talrano.shared.models.ui.MangaT
import org.cyvolor.talrano.shared.models.ui.mappers.shiki.MangaMapper

class ShikiMangaT(
    val main : MangaMainQuery.Data.Manga,
    val extra: MangaExtraQuery.Data.Manga
) : MangaT {

    override val topicId get() = main.topic?.id?.toLong()

    override fun mapToManga(
        franchise: Franchise,
        similar: List<MangaBasic>,
        favoured: Boolean,
        comments: Flow<PagingData<Comment>>
    ): Manga = MangaMapper.create(
        main = main,
        extra = extra,
        franchise = franchise,
        similar = similar,
        comments = comments,
        favoured = favoured
    )
}
