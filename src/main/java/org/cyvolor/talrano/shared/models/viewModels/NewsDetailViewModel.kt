/*
 * Loads one news topic by the id taken from the navigation route, maps it together with its
 * comments into a NewsDetail, and publishes Loading, Success or Error through the inherited
 * response. When an image dialog is toggled, it also stores which image was opened.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.NewsDetailState
import org.cyvolor.talrano.shared.models.ui.NewsDetail
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.CommentableType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class NewsDetailViewModel(saved: SavedStateHandle) :
	ContentDetailViewModel<NewsDetail, NewsDetailState>() {

	override fun initState(): NewsDetailState = NewsDetailState()

	override val contentId: Long = saved.toRoute<Screen.NewsDetail>().id

	override fun loadData() {
		viewModelScope.launch {
			// Loading is only emitted when no successful result is held yet, so a reload keeps the
			// current content shown instead of replacing it with a loader.
			if (response.value !is Response.Success) emit(Response.Loading)
			try {
				val news = Network.topics.getTopic(contentId)
				setCommentParams(contentId, CommentableType.TOPIC)
				val data = mapper(news, comments)
				emit(Response.Success(data))
			} catch (e: Exception) {
				emit(Response.Error(e))
			}
		}
	}

	override fun onEvent(event: ContentDetailEvent) {
		super.onEvent(event)
		// Base handling always runs first; only image dialogs additionally store their index.
		if (event is ContentDetailEvent.ToggleDialog) {
			val dialog = event.dialogState
			if (dialog is BaseDialogState.Media.Image) {
				updateState {
					it.copy(openedImageIndex = dialog.index)
				}
			}
		}
	}
}
