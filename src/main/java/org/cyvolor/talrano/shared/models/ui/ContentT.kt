package org.cyvolor.talrano.shared.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.Franchise as DataFranchise
import org.cyvolor.talrano.shared.models.data.MangaBasic

/**
 * An anime's raw data from the catalogue, mapped to the page once the rest is loaded.
 */
interface AnimeT {
    val url: String
    /**
     * Nullable, so a title may have no comment topic.
     */
    val topicId: Long?

    fun mapToAnime(
        franchise: DataFranchise,
        similar: List<AnimeBasic>,
        favoured: Boolean,
        comments: Flow<PagingData<Comment>>,
        reviews: Flow<PagingData<Review>>,
    ): Anime
}

/**
 * A manga's raw data from the catalogue, mapped to the page once the rest is loaded.
 */
interface MangaT {
    /**
     * Unlike AnimeT, there is no url here and no reviews flow to map.
     */
    val topicId: Long?

    fun mapToManga(
        franchise: DataFranchise,
        similar: List<MangaBasic>,
        favoured: Boolean,
        comments: Flow<PagingData<Comment>>,
    ): Manga
}

/**
 * The parts of a character the catalogue's graph gives: its topic and its poster.
 */
interface CharacterT {
    /**
     * topicId is a String here but a Long on AnimeT and MangaT.
     */
    val topicId: String?
    val poster: String?
}
