/*
 * Shows the detail page for one person, loaded and driven by PersonViewModel. PersonScreen
 * collects the view model's response and state flows. Once data arrives, AnimatedScreen hands the
 * person and comments to PersonView and the comments sheet. User actions become ContentDetailEvent
 * values sent back to the view model. Each overlay (characters list, related list, poster, link
 * sheet, comments) checks the single dialogState value against its own type, and dismissing one
 * sends ToggleDialog(null).
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.PersonState
import org.cyvolor.talrano.shared.models.ui.Person
import org.cyvolor.talrano.shared.models.viewModels.PersonViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.BottomSheet
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogPoster
import org.cyvolor.talrano.shared.ui.templates.LinkListener
import org.cyvolor.talrano.shared.ui.templates.Names
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.ui.templates.Poster
import org.cyvolor.talrano.shared.ui.templates.ProfilesFull
import org.cyvolor.talrano.shared.ui.templates.RelatedFull
import org.cyvolor.talrano.shared.ui.templates.ScaffoldContent
import org.cyvolor.talrano.shared.ui.templates.profiles
import org.cyvolor.talrano.shared.ui.templates.related
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberCommentListState
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_birthday
import talrano.composeapp.generated.resources.text_characters
import talrano.composeapp.generated.resources.text_deathday
import talrano.composeapp.generated.resources.text_roles

@Composable
fun PersonScreen(
  onNavigate: (Screen) -> Unit,
  back: () -> Unit,
) {
  // The factory lambda runs only when the current ViewModelStoreOwner has no PersonViewModel yet,
  // so the same instance and its saved state survive recomposition.
  val viewModel = viewModel { PersonViewModel(createSavedStateHandle()) }

  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and resumes
  // with the latest value.
  val responseState = viewModel.response.collectAsStateWithLifecycle()
  val state = viewModel.state.collectAsStateWithLifecycle()
  // The lambda yields the person's url only once the response is Success; before that, or on
  // failure, it yields null.
  LinkListener(viewModel.openLink) { (responseState.value as? Response.Success)?.data?.url }

  AnimatedScreen(
    response = responseState.value,
    onRetry = viewModel::loadData,
    PersonComments,
  ) { person, comments ->
    PersonView(
      person = person,
      state = state.value,
      onEvent = remember(viewModel) { PersonEventHandler(viewModel) },
      onNavigate = onNavigate,
      onBack = back,
    )

    // Combines the loaded comments with the view model's commentEvent into the state the Comments
    // sheet renders.
    val commentListState = rememberCommentListState(comments, viewModel.commentEvent)

    val dialogState = state.value.dialogState

    val isSendingComment = state.value.isSendingComment

    // These callbacks are remembered per viewModel so Comments receives the same lambda instances
    // across recompositions; ToggleDialog(null) clears the open dialog.
    val updateDialog =
      remember<() -> Unit>(viewModel) {
        { viewModel.onEvent(ContentDetailEvent.ToggleDialog(null)) }
      }

    val createComment =
      remember<(String, Boolean) -> Unit>(viewModel) {
        { comment, spoiler -> viewModel.onEvent(ContentDetailEvent.CreateComment(comment, spoiler)) }
      }

    val updateComment =
      remember<(Long, String, Boolean) -> Unit>(viewModel) {
        { id, comment, spoiler ->
          viewModel.onEvent(
            ContentDetailEvent.UpdateComment(
              id,
              comment,
              spoiler,
            )
          )
        }
      }

    val deleteComment =
      remember<(Long) -> Unit>(viewModel) {
        { id -> viewModel.onEvent(ContentDetailEvent.DeleteComment(id)) }
      }

    // The comments sheet is visible only while dialogState is BaseDialogState.Comments; isSending
    // comes from state so it reflects an in-flight create.
    Comments(
      state = commentListState,
      isVisible = dialogState is BaseDialogState.Comments,
      isSending = isSendingComment,
      onDismiss = updateDialog,
      onNavigate = onNavigate,
      onCreate = createComment,
      onUpdate = updateComment,
      onDelete = deleteComment,
    )
  }
}

@Composable
private fun PersonView(
  person: Person,
  state: PersonState,
  onEvent: (ContentDetailEvent) -> Unit,
  onNavigate: (Screen) -> Unit,
  onBack: () -> Unit,
) {
  // The content block builds lazy list entries: a header, roles, then the related and profiles
  // sections.
  ScaffoldContent(
    title = { Text(person.jobTitle) },
    userRate = null,
    favoured = person.favoured,
    onBack = onBack,
    onToggleFavourite = { onEvent(ContentDetailEvent.Person.ToggleFavourite(person.personKind)) },
    onEvent = onEvent,
    content = {
      item {
        PersonHeader(
          person = person,
          onOpenPoster = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Poster)) },
        )
      }
      item { Roles(person.grouppedRoles) }
      related(
        person.relatedList,
        onShowAll = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Related)) },
        onNavigate = onNavigate,
      )

      profiles(
        profiles = person.characters,
        title = Res.string.text_characters,
        onShowAll = {
          onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Characters))
        },
        onNavigate = { onNavigate(Screen.Character(it)) },
      )
    },
  )
  // rememberLazyListState is called here so the full list keeps its scroll position across
  // recompositions while PersonView stays composed.
  ProfilesFull(
    profiles = person.characters,
    isVisible = state.dialogState is BaseDialogState.Media.Characters,
    title = stringResource(Res.string.text_characters),
    listState = rememberLazyListState(),
    onDismiss = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
    onNavigate = { onNavigate(Screen.Character(it)) },
  )

  // The full related view uses relatedMap, while the inline section above uses relatedList.
  RelatedFull(
    related = person.relatedMap,
    isVisible = state.dialogState is BaseDialogState.Media.Related,
    onDismiss = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
    onNavigate = onNavigate,
  )
  DialogPoster(
    poster = person.image,
    isVisible = state.dialogState is BaseDialogState.Poster,
    onDismiss = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
  )

  // Unlike the other overlays, which stay composed and get an isVisible flag, the sheet is
  // composed only while dialogState is Sheet.
  if (state.dialogState is BaseDialogState.Sheet) {
    BottomSheet(
      url = person.url,
      website = person.website,
      onEvent = onEvent,
    )
  }
}

@Composable
private fun PersonHeader(
  person: Person,
  onOpenPoster: () -> Unit,
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // An aspect ratio of 0.6666667 gives a 2:3 portrait, so the 130dp-wide poster is about 195dp
    // tall; Crop fills that box without letterboxing.
    Poster(
      image = person.image,
      modifier = Modifier.width(130.dp).aspectRatio(0.6666667f),
      contentScale = ContentScale.Crop,
      onClick = onOpenPoster,
    )
    // weight(1f) gives this column all the row width left after the poster and the 16dp gap.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      Names(
        russian = person.russian,
        english = person.english,
        japanese = person.japanese,
      )

      // The divider separates names from dates only when at least one date exists; with neither,
      // the names stand alone.
      if (person.birthday != null || person.deathday != null) HorizontalDivider()

      Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // Each date row is emitted only when its value is non-null, so a living person shows just
        // the birthday.
        person.birthday?.let {
          LabelInfoItem(
            label = stringResource(Res.string.text_birthday),
            value = it.asComposableString(),
          )
        }
        person.deathday?.let {
          LabelInfoItem(
            label = stringResource(Res.string.text_deathday),
            value = it.asComposableString(),
          )
        }
      }
    }
  }
}

/**
 * Stacks a small, light label in the variant color above a bolder value, for the
 * caption-plus-value rows in the header.
 */
@Composable
fun LabelInfoItem(
  label: String,
  value: String,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = label,
      style =
        MaterialTheme.typography.labelMedium.copy(
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          fontWeight = FontWeight.Light,
        ),
    )
    Text(
      text = value,
      style =
        MaterialTheme.typography.labelLarge.copy(
          fontWeight = FontWeight.SemiBold,
        ),
    )
  }
}

@Composable
private fun Roles(roles: List<List<String>>) {
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    ParagraphTitle(text = stringResource(Res.string.text_roles))
    Column(verticalArrangement = Arrangement.Top) {
      // Each inner list is destructured into its first two elements as role and anime. A list with
      // fewer than two elements throws IndexOutOfBoundsException, and any elements after the
      // second are ignored.
      roles.forEachIndexed { index, (role, anime) ->
        Row(
          modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(
            role,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.weight(1f),
          )
          Text(
            anime,
            style =
              MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.onSurface,
              ),
          )
        }
        // Dividers go only between rows. For example, three roles give dividers after index 0 and
        // 1 but none after the last row.
        if (index < roles.size - 1) HorizontalDivider()
      }
    }
  }
}
