/*
 * Backs the anime detail page. The repository's cached raw anime becomes the UI anime once the
 * franchise, similar titles, favourite flag, paged reviews and comments are added. After a rate is
 * created or deleted, the source is fetched again until the rate shows the change. A rate change
 * marks the rate as loading, and a favourite toggle marks the flag as loading before its request
 * starts. The title's id comes from the navigation route.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.AnimeState
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.AnimeT
import org.cyvolor.talrano.shared.models.ui.Review
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.paging.CommonPaging
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.CommentableType
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class AnimeViewModel(saved: SavedStateHandle) : CachedDetailViewModel<AnimeT, Anime, AnimeState>() {
    /**
     * Read once from the Screen.Anime route; the franchise, anime, favourite and reload requests
     * here all use it.
     */
    override val contentId = saved.toRoute<Screen.Anime>().id

    override fun initState() = AnimeState()

    override fun getSourceFlow(id: Any): Flow<AnimeT?> = Network.animeRepository.getAnimeRawData(id.toString())

    /**
     * Runs on each raw value the source gives; the three requests below run at once, and mapping
     * starts only when all of them have finished.
     */
    override suspend fun transformData(data: AnimeT): Anime {
        // As for manga, one failed request cancels the others and fails the whole load.
        val (franchise, similar, favoured) = coroutineScope {
            val franchiseDeferred = async { Network.anime.getFranchise(contentId) }
            val similarDeferred = async { fetchSimilar() }
            val favouredDeferred = async { Network.anime.getAnime(contentId).favoured }
            Triple(franchiseDeferred.await(), similarDeferred.await(), favouredDeferred.await())
        }
        // Reviews are paged by the title's page path, one response per page.
        val reviews = Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) {
            // Each page number goes to getReviews with the title's url, and CommonPaging keys the
            // items by Review::id.
            CommonPaging(Review::id) { page, _ -> Network.anime.getReviews(data.url, page).mapper() }
        }.flow

        // Sets the topic id and commentable type before the comments flow is handed to the mapping
        // below.
        setCommentParams(data.topicId, CommentableType.ANIME)

        return data.mapToAnime(
            franchise = franchise,
            similar = similar,
            favoured = favoured,
            comments = comments,
            reviews = reviews
        )
    }

    override fun onEvent(event: ContentDetailEvent) {
        // Every event goes to the base class first; the cases below only add the anime reactions.
        super.onEvent(event)
        // Create waits until the fetched data has a rate and delete until it has none; ChangeRate
        // only marks the shown rate as loading.
        when (event) {
            is ContentDetailEvent.Media.CreateRate -> reloadData { it.userRate.value != null }
            is ContentDetailEvent.Media.DeleteRate -> reloadData { it.userRate.value == null }
            is ContentDetailEvent.Media.ChangeRate -> updateData { it.copy(userRate = AsyncData.Loading) }
            is ContentDetailEvent.Media.Anime.ToggleFavourite -> (response.value as? Response.Success)?.let {
                // As for manga, only a loaded value is toggled, and the UI sees loading meanwhile.
                val favoured = it.data.favoured.value ?: return
                // For example, a loaded true is shown as Loading, and toggleFavourite then gets
                // true, the value from before the toggle.
                tryEmit(Response.Success(it.data.copy(favoured = AsyncData.Loading)))
                toggleFavourite(contentId, LinkedType.ANIME, favoured)
            }
            else -> Unit
        }
    }
}
