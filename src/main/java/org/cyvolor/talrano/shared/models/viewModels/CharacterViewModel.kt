/*
 * Loads one character's detail page and handles its favourite toggle on top of the shared
 * detail-page model. loadData fetches two sources for the same id in parallel, points the comments
 * at the character's topic, and emits either a mapped Success or an Error. onEvent first lets the
 * base class handle the shared events. For ToggleFavourite it then reads the known favoured value
 * from the current Success, marks it loading and sends the request.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.CharacterState
import org.cyvolor.talrano.shared.models.ui.Character
import org.cyvolor.talrano.shared.models.ui.mappers.CharacterMapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.CommentableType
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class CharacterViewModel(saved: SavedStateHandle) : ContentDetailViewModel<Character, CharacterState>() {
    /**
     * The id comes from the route this screen was opened with, and it keys both requests and the
     * favourite toggle.
     */
    override val contentId = saved.toRoute<Screen.Character>().id

    override fun initState() = CharacterState()

    override fun loadData() {
        viewModelScope.launch {
            // As for a person, a reload keeps the shown character until new data or an error.
            if (response.value !is Response.Success) emit(Response.Loading)
            try {
                // The page data comes from REST, the poster and the topic from GraphQL.
                val (character, characterT) = coroutineScope {
                    val characterDeferred = async { Network.content.getCharacter(contentId) }
                    val characterTDeferred = async { Network.characterRepository.getCharacter(contentId) }
                    // Both requests run at once. If either throws, coroutineScope cancels the
                    // other and the exception reaches the catch below, so no half-built page is
                    // emitted.
                    characterDeferred.await() to characterTDeferred.await()
                }
                // characterT may be null, and then the topic id is null too. The comment
                // parameters are still set.
                setCommentParams(characterT?.topicId?.toLong(), CommentableType.CHARACTER)
                // comments is the base class's flow, handed whole to the mapped model rather than
                // collected here.
                emit(Response.Success(CharacterMapper.create(character, characterT?.poster, comments)))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }

    override fun onEvent(event: ContentDetailEvent) {
        super.onEvent(event)
        if (event is ContentDetailEvent.Character.ToggleFavourite) (response.value as? Response.Success)?.let {
            // When the current favoured state has no value, the event is dropped and no request is
            // sent.
            val favoured = it.data.favoured.value ?: return
            // The favourite shows as loading before the request. The old value goes to
            // toggleFavourite so it knows which way to switch.
            tryEmit(Response.Success(it.data.copy(favoured = AsyncData.Loading)))
            toggleFavourite(contentId, LinkedType.CHARACTER, favoured)
        }
    }
}
