/*
 * Builds a manga's detail screen: the repository flow supplies raw data, which transformData
 * enriches with franchise, similar titles and favourite status and then maps to the UI model
 * together with paged comments. Rating and favourite events either request a reload with a check
 * on the new data, or mark a field as loading before acting.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.MangaState
import org.cyvolor.talrano.shared.models.ui.Manga
import org.cyvolor.talrano.shared.models.ui.MangaT
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.CommentableType
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class MangaViewModel(saved: SavedStateHandle) : CachedDetailViewModel<MangaT, Manga, MangaState>() {
    // Only the digits of the route id are kept
    override val contentId = saved.toRoute<Screen.Manga>().id.filter { it.isDigit() }

    override fun initState(): MangaState = MangaState()

    override fun getSourceFlow(id: Any): Flow<MangaT?> = Network.mangaRepository.getMangaRawData(id.toString())

    override suspend fun transformData(data: MangaT): Manga {
        // The three requests run concurrently inside coroutineScope, so if one fails the others
        // are cancelled and the exception leaves transformData.
        val (franchise, similar, favoured) = coroutineScope {
            val franchiseDeferred = async { Network.manga.getFranchise(contentId) }
            val similarDeferred = async { Network.manga.getSimilar(contentId) }
            // Only the favoured field of the full manga fetch is used here.
            val favouredDeferred = async { Network.manga.getManga(contentId).favoured }
            Triple(
                first = franchiseDeferred.await(),
                second = similarDeferred.await(),
                third = favouredDeferred.await()
            )
        }

        // Must run before comments is handed on, since it pages this topic's comments.
        setCommentParams(data.topicId, CommentableType.MANGA)

        return data.mapToManga(
            franchise = franchise,
            similar = similar,
            favoured = favoured,
            comments = comments
        )
    }

    override fun onEvent(event: ContentDetailEvent) {
        // Base handling runs first; cases below add manga-specific work.
        super.onEvent(event)
        when (event) {
            is ContentDetailEvent.Media.CreateRate -> reloadData { it.userRate.value != null }
            is ContentDetailEvent.Media.DeleteRate -> reloadData { it.userRate.value == null }
            is ContentDetailEvent.Media.ChangeRate -> {
                // A changed rate shows as loading and any earlier error is cleared.
                updateData { it.copy(userRate = AsyncData.Loading) }
                updateState { it.copy(error = null) }
            }
            is ContentDetailEvent.Media.Manga.ToggleFavourite -> {
                (response.value as? Response.Success)?.let {
                    // With no successful response, or an unknown favourite status, the event does
                    // nothing.
                    val favoured = it.data.favoured.value ?: return
                    // The UI sees Loading at once, while the old value goes to toggleFavourite; a
                    // null event type falls back to MANGA.
                    tryEmit(Response.Success(it.data.copy(favoured = AsyncData.Loading)))
                    toggleFavourite(contentId, event.type?.linkedType ?:LinkedType.MANGA, favoured)
                }
            }
            else -> Unit
        }
    }
}
