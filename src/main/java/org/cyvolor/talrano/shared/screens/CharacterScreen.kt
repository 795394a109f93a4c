/*
 * Builds the character detail screen in Compose. CharacterScreen gets a CharacterViewModel,
 * collects its response and state flows, and lets AnimatedScreen pass a loaded character and its
 * comments to CharacterView and the Comments panel. User actions go back as ContentDetailEvent
 * values, either through CharacterEventHandler or straight to viewModel.onEvent. Each overlay is
 * shown by checking the type of the single state.dialogState value, and each dismiss sends
 * ToggleDialog(null) to clear it.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.CharacterState
import org.cyvolor.talrano.shared.models.ui.Character
import org.cyvolor.talrano.shared.models.viewModels.CharacterViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.BottomSheet
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogPoster
import org.cyvolor.talrano.shared.ui.templates.LinkListener
import org.cyvolor.talrano.shared.ui.templates.Names
import org.cyvolor.talrano.shared.ui.templates.Poster
import org.cyvolor.talrano.shared.ui.templates.ProfilesFull
import org.cyvolor.talrano.shared.ui.templates.RelatedFull
import org.cyvolor.talrano.shared.ui.templates.ScaffoldContent
import org.cyvolor.talrano.shared.ui.templates.description
import org.cyvolor.talrano.shared.ui.templates.profiles
import org.cyvolor.talrano.shared.ui.templates.related
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberCommentListState
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_character
import talrano.composeapp.generated.resources.text_seyu

@Composable
fun CharacterScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    // The factory lambda runs only when no CharacterViewModel exists yet for the current owner, so
    // recomposition reuses the same instance; createSavedStateHandle builds its handle from the
    // creation extras.
    val viewModel: CharacterViewModel = viewModel { CharacterViewModel(createSavedStateHandle()) }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen gets no updates in the background.
    val response by viewModel.response.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The lambda gives a URL only once the response is Success; while loading or failed it gives
    // null.
    LinkListener(viewModel.openLink) { (response as? Response.Success)?.data?.url }
    // loadData is passed as the retry action, and the content lambda receives the loaded character
    // together with its comments.
    AnimatedScreen(
        response = response,
        onRetry = viewModel::loadData,
        CharacterComments,
    ) { character, comments ->
        CharacterView(
            character = character, state = state,
            onEvent = CharacterEventHandler(viewModel), onNavigate = onNavigate, onBack = back
        )
        // Uses the same dialogState as the character overlays, so opening comments means switching
        // dialogState to BaseDialogState.Comments.
        Comments(
            state = rememberCommentListState(comments, viewModel.commentEvent),
            isVisible = state.dialogState is BaseDialogState.Comments,
            isSending = state.isSendingComment,
            onDismiss = { viewModel.onEvent(ContentDetailEvent.ToggleDialog(null)) },
            onNavigate = onNavigate,
            onCreate = { text, flag -> viewModel.onEvent(ContentDetailEvent.CreateComment(text, flag)) },
            onUpdate = { id, text, flag -> viewModel.onEvent(ContentDetailEvent.UpdateComment(id, text, flag)) },
            onDelete = { id -> viewModel.onEvent(ContentDetailEvent.DeleteComment(id)) }
        )
    }


}

@Composable
private fun CharacterView(
    character: Character,
    state: CharacterState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit,
) {

    // Characters have no user rate, so userRate is null, and the favourite toggle sends the
    // character-specific event.
    ScaffoldContent(
        title = { Text(stringResource(Res.string.text_character)) },
        userRate = null,
        favoured = character.favoured,
        onBack = onBack,
        onEvent = onEvent,
        onToggleFavourite = { onEvent(ContentDetailEvent.Character.ToggleFavourite) },
    ) {

        item {
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Poster(
                    image = character.poster,
                    onClick = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Poster)) },
                )
                Names(character.russian, character.japanese, character.altName)
            }
        }

        description(character.description)
        // The inline section uses relatedList, while the full dialog further down uses relatedMap.
        related(
            character.relatedList,
            { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Related)) },
            onNavigate
        )

        // Profile ids are turned into Long for Screen.Person, and ProfilesFull below does the same
        // conversion.
        profiles(
            profiles = character.seyu,
            title = Res.string.text_seyu,
            onShowAll = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Authors)) },
            onNavigate = { onNavigate(Screen.Person(it.toLong())) }
        )


    }
    // The overlays sit outside the ScaffoldContent lambda, so they are not lazy list items and are
    // always composed, with visibility driven by the type of dialogState.
    RelatedFull(
        related = character.relatedMap,
        isVisible = state.dialogState is BaseDialogState.Media.Related,
        onDismiss = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
        onNavigate = onNavigate,
    )

    // rememberLazyListState keeps the dialog's scroll position across recompositions of this
    // screen.
    ProfilesFull(
        profiles = character.seyu,
        isVisible = state.dialogState is BaseDialogState.Media.Authors,
        title = stringResource(Res.string.text_seyu),
        listState = rememberLazyListState(),
        onDismiss = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
        onNavigate = { onNavigate(Screen.Person(it.toLong())) }
    )

    DialogPoster(
        poster = character.poster,
        isVisible = state.dialogState is BaseDialogState.Poster,
        onDismiss = { onEvent(ContentDetailEvent.ToggleDialog(null)) }
    )

    // Unlike the other overlays, BottomSheet is added or removed by this check instead of taking
    // an isVisible flag.
    if (state.dialogState is BaseDialogState.Sheet)
        BottomSheet(character.url, onEvent = onEvent)
}
