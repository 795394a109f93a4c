/*
 * Loads one person's details, using the id taken from the navigation route, and publishes Loading,
 * Success or Error responses through the inherited emit. It also adds a favourite toggle on top of
 * the base content-detail events. The toggle does nothing until a load has produced a Success
 * whose favoured value is present.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.PersonState
import org.cyvolor.talrano.shared.models.ui.Person
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.network.response.Response.Success
import org.cyvolor.talrano.shared.utils.enums.CommentableType
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class PersonViewModel(savedStateHandle: SavedStateHandle) :
    ContentDetailViewModel<Person, PersonState>() {
    override val contentId = savedStateHandle.toRoute<Screen.Person>().id

    override fun initState(): PersonState {
        return PersonState()
    }

    override fun loadData() {
        viewModelScope.launch {
            // Loading is skipped when data is already shown, so a reload keeps the current person
            // on screen until the new result or an error replaces it.
            if (response.value !is Success)
                emit(Response.Loading)
            try {
                val result = Network.content.getPerson(contentId)
                // Comment parameters are set from the fetched topic id before the result is mapped
                // with the comments.
                setCommentParams(result.topicId, CommentableType.PERSON)
                emit(Success(result.mapper(comments)))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }

    override fun onEvent(event: ContentDetailEvent) {
        // The base class handles the shared events first.
        super.onEvent(event)
        when (event) {
            is ContentDetailEvent.Person.ToggleFavourite -> (response.value as? Success)?.let { success ->
                success.data.favoured.value?.let {
                    // The known favoured value is swapped for Loading before the request, and that
                    // previous value is passed to toggleFavourite.
                    tryEmit(Success(success.data.copy(favoured = AsyncData.Loading)))
                    toggleFavourite(contentId, LinkedType.PERSON, it, event.kind)
                }
            }

            else -> {}
        }
    }
}
