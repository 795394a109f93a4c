/*
 * Shows the detail screen for one manga, with its comments, its full-list dialogs and the editor
 * for the user's own rate. MangaScreen gets a MangaViewModel, collects its response and state
 * flows, and hands the loaded manga and comments to AnimatedScreen, which draws MangaView and the
 * comments panel. MangaView lays out the scrolling detail content and, below it, overlays that are
 * each shown only while MangaState.dialogState matches them. Taps that open or close an overlay
 * send a ContentDetailEvent through onToggle, so the view model holds the single open dialog. Rate
 * changes go through a separate UserRateViewModel, which reports back by sending events through
 * onToggle.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.createSavedStateHandle
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.events.RateEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.MangaState
import org.cyvolor.talrano.shared.models.states.showAuthors
import org.cyvolor.talrano.shared.models.states.showCharacters
import org.cyvolor.talrano.shared.models.ui.Manga
import org.cyvolor.talrano.shared.models.viewModels.MangaViewModel
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.BottomSheet
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogEditRate
import org.cyvolor.talrano.shared.ui.templates.DialogPoster
import org.cyvolor.talrano.shared.ui.templates.LinkListener
import org.cyvolor.talrano.shared.ui.templates.LinksSheet
import org.cyvolor.talrano.shared.ui.templates.ProfilesFull
import org.cyvolor.talrano.shared.ui.templates.RelatedFull
import org.cyvolor.talrano.shared.ui.templates.ScaffoldContent
import org.cyvolor.talrano.shared.ui.templates.SimilarFull
import org.cyvolor.talrano.shared.ui.templates.Statistics
import org.cyvolor.talrano.shared.ui.templates.description
import org.cyvolor.talrano.shared.ui.templates.genres
import org.cyvolor.talrano.shared.ui.templates.info
import org.cyvolor.talrano.shared.ui.templates.profiles
import org.cyvolor.talrano.shared.ui.templates.related
import org.cyvolor.talrano.shared.ui.templates.summary
import org.cyvolor.talrano.shared.ui.templates.title
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberCommentListState
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_authors
import talrano.composeapp.generated.resources.text_characters

@Composable
fun MangaScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit,
) {
    // The factory lambda runs only when no MangaViewModel exists yet for the current owner, so
    // recomposition reuses the same instance and its saved state.
    val model = viewModel<MangaViewModel> {
        MangaViewModel(createSavedStateHandle())
    }
    // Both flows are collected only while the lifecycle is at least STARTED, so a screen in the
    // background does not recompose on updates.
    val responseState = model.response.collectAsStateWithLifecycle()
    val state = model.state.collectAsStateWithLifecycle()

    // The lambda reads responseState.value only when called, so it always sees the latest response
    // and gives null until the response is a Response.Success. Remembering it with the State
    // object as key keeps one lambda across recompositions.
    LinkListener(
        model.openLink,
        remember(responseState) {
            { (responseState.value as? Response.Success)?.data?.url }
        }
    )

    // The content lambda below is handed the loaded manga and comments. The load function
    // reference is remembered per model so AnimatedScreen keeps an equal callback.
    AnimatedScreen(
        responseState.value,
        remember(model) { model::loadData },
        MangaComments,
    ) { manga, comments ->
        val stateValue = state.value
        // Built once per view model, so children get the same handler object on each
        // recomposition.
        val onToggle = remember(model) { MangaEventHandler(model) }

        MangaView(
            manga = manga,
            state = stateValue,
            onToggle = onToggle,
            onNavigate = onNavigate,
            back = back
        )

        // Ties the comment list to the view model's commentEvent flow, so comment changes made
        // through the callbacks below reach the list.
        val listState = rememberCommentListState(
            comments,
            model.commentEvent
        )

        // The panel is visible only while dialogState is BaseDialogState.Comments. Every callback
        // is remembered per model so Comments does not get new lambdas on each recomposition.
        Comments(
            listState,
            isVisible = state.value.dialogState is BaseDialogState.Comments,
            isSending = state.value.isSendingComment,
            onDismiss = remember(model) { { model.onEvent(ContentDetailEvent.ToggleDialog(null)) } },
            onNavigate = onNavigate,
            onCreate = remember(model) {
                { text: String, replied: Boolean ->
                    model.onEvent(ContentDetailEvent.CreateComment(text, replied))
                }
            },
            onUpdate = remember(model) {
                { id: Long, text: String, replied: Boolean ->
                    model.onEvent(ContentDetailEvent.UpdateComment(id, text, replied))
                }
            },
            onDelete = remember(model) {
                { id: Long ->
                    model.onEvent(ContentDetailEvent.DeleteComment(id))
                }
            }
        )
    }
}

/**
 * Draws the manga page and every overlay; all overlays except the comments panel are controlled by
 * state.dialogState.
 */
@Composable
private fun MangaView(
    manga: Manga,
    state: MangaState,
    onToggle: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    back: () -> Unit,
) {
    // Scoped to the same owner as MangaViewModel, so one UserRateViewModel serves the whole
    // screen.
    val model = viewModel<UserRateViewModel> {
        UserRateViewModel(createSavedStateHandle())
    }

    // A null rate means the user has not rated this manga; it decides whether the editor offers
    // create or update and delete.
    val rate = manga.userRate.value

    val newRateState =
        model.newRate.collectAsStateWithLifecycle()

    // Separate list states keep each full list's scroll position: lazyListState for authors, roles
    // for characters, recommendation for similar titles.
    val lazyListState = rememberLazyListState()
    val roles = rememberLazyListState()
    val recommendation = rememberLazyListState()

    // Runs once when MangaView enters composition; if rate is null then, nothing is loaded, and a
    // rate that appears later does not start this again.
    LaunchedEffect(Unit) {
        rate?.let {
            model.getRate(it, LinkedType.MANGA)
        }
    }

    // Poster, genre, related and profile taps either navigate or open a matching dialog through
    // onToggle.
    ScaffoldContent(
        title = {
            Text(text = stringResource(manga.kindTitle))
        },
        userRate = manga.userRate,
        favoured = manga.favoured,
        onBack = back,
        onToggleFavourite = { onToggle(ContentDetailEvent.Media.Manga.ToggleFavourite(manga.kindEnum)) },
        onEvent = onToggle,
        content = {
            title(manga.title)

            info(
                poster = manga.poster,
                kind = manga.kindString,
                score = manga.score,
                status = manga.status,
                airedOn = manga.airedOn,
                releasedOn = manga.releasedOn,
                volumes = manga.volumes,
                chapters = manga.chapters,
                isOngoing = manga.isOngoing,
                publisher = manga.publisher
            ) { onToggle(ContentDetailEvent.ToggleDialog(BaseDialogState.Poster)) }

            genres(manga.genres) { genre ->
                onNavigate(Screen.Catalog(genre = genre, type = manga.kindEnum.linkedType))
            }

            summary(
                similar = manga.similar,
                publisher = manga.publisher,
                type = manga.kindEnum.linkedType,
                onNavigate = onNavigate,
                onEvent = onToggle
            )

            description(manga.description)

            related(
                manga.related,
                { onToggle(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Related)) },
                onNavigate
            )

            profiles(
                manga.charactersMain,
                Res.string.text_characters,
                { onToggle(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Characters)) },
                { id -> onNavigate(Screen.Character(id)) }
            )

            profiles(
                manga.personMain,
                Res.string.text_authors,
                { onToggle(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Authors)) },
                { id -> onNavigate(Screen.Person(id.toLong())) }
            )
        }
    )

    // Shown while dialogState is BaseDialogState.Media.Related; dismissing sends
    // ToggleDialog(null).
    RelatedFull(
        manga.related,
        manga.chronology,
        manga.franchiseList,
        state.dialogState is BaseDialogState.Media.Related,
        { onToggle(ContentDetailEvent.ToggleDialog(null)) },
        onNavigate
    )

    // One dialog serves both characters and authors, and showCharacters wins every branch. For
    // example, with showCharacters false and showAuthors true it shows personAll under
    // text_authors, uses lazyListState, and opens Screen.Person. Person ids arrive as String and
    // are parsed with toLong, which throws on non-numeric text. The click lambda is remembered
    // with state as a key, so it always checks the current flag.
    ProfilesFull(
        if (state.showCharacters) {
            manga.charactersAll
        } else {
            manga.personAll
        },
        state.showCharacters || state.showAuthors,
        stringResource(
            resource = if (state.showCharacters) {
                Res.string.text_characters
            } else {
                Res.string.text_authors
            }
        ),
        if (state.showCharacters) roles else lazyListState,
        { onToggle(ContentDetailEvent.ToggleDialog(null)) },
        remember(state, onNavigate) {
            { id: String ->
                onNavigate(
                    if (state.showCharacters) {
                        Screen.Character(id)
                    } else {
                        Screen.Person(id.toLong())
                    }
                )
            }
        }
    )

    // Picking a similar title navigates to its Screen.Manga; only the dismiss callback closes the
    // dialog.
    SimilarFull(
        manga.similar,
        recommendation,
        state.dialogState is BaseDialogState.Media.Similar,
        { onNavigate(Screen.Manga(it)) },
        { onToggle(ContentDetailEvent.ToggleDialog(null)) }
    )

    // Visible only while dialogState is BaseDialogState.Media.Stats.
    Statistics(
        manga.stats,
        state.dialogState is BaseDialogState.Media.Stats,
        { onToggle(ContentDetailEvent.ToggleDialog(null)) }
    )

    // Opened by the poster tap in info through ToggleDialog(BaseDialogState.Poster).
    DialogPoster(
        manga.poster,
        state.dialogState is BaseDialogState.Poster,
        { onToggle(ContentDetailEvent.ToggleDialog(null)) }
    )

    // Only one branch can draw at a time because dialogState holds a single value; states handled
    // by the boolean flags above fall into else and draw nothing here.
    when (state.dialogState) {
        BaseDialogState.Media.Rate -> {
            // rate != null tells the dialog whether a rate already exists. The create callback
            // passes manga.id and the chosen type to model.create, and both of its callbacks are
            // sent on through onToggle as events. Each callback is remembered with model, manga,
            // rate or onToggle as keys, so a changed rate gives fresh lambdas.
            DialogEditRate(
                newRateState.value,
                LinkedType.MANGA,
                rate != null,
                remember(model) { { event: RateEvent -> model.onEvent(event) } },
                remember(model, manga, onToggle) {
                    { linked: LinkedType ->
                        model.create(
                            manga.id,
                            linked,
                            { onToggle(ContentDetailEvent.Media.ChangeRate) },
                            { onToggle(ContentDetailEvent.Media.CreateRate) }
                        )
                    }
                },
                remember(model, rate, onToggle) {
                    { _: String ->
                        // Only an existing rate is sent, so the id is never the text "null".
                        rate?.let {
                            // The dialog's String argument is ignored; the id comes from the
                            // captured rate, which is kept current because rate is a remember key.
                            model.update(
                                it.id.toString(),
                                { onToggle(ContentDetailEvent.Media.ChangeRate) },
                                { onToggle(ContentDetailEvent.Media.CreateRate) }
                            )
                        }
                    }
                },
                remember(model, rate, onToggle) {
                    { _: String ->
                        // Only an existing rate is sent, so the id is never the text "null".
                        rate?.let {
                            // Same as update, except the second callback sends DeleteRate instead
                            // of CreateRate.
                            model.delete(
                                it.id.toString(),
                                { onToggle(ContentDetailEvent.Media.ChangeRate) },
                                { onToggle(ContentDetailEvent.Media.DeleteRate) }
                            )
                        }
                    }
                },
                remember(onToggle) {
                    { onToggle(ContentDetailEvent.ToggleDialog(null)) }
                }
            )
        }

        // canShowLinks is false when manga.links is empty.
        BaseDialogState.Sheet ->
            BottomSheet(
                manga.url,
                canShowLinks = manga.links.isNotEmpty(),
                onEvent = onToggle,
            )

        // Closing the links sheet sends ToggleDialog(BaseDialogState.Sheet), which returns to the
        // bottom sheet instead of closing all dialogs.
        BaseDialogState.Media.Links ->
            LinksSheet(
                manga.links,
                remember(onToggle) {
                    { onToggle(ContentDetailEvent.ToggleDialog(BaseDialogState.Sheet)) }
                },
            )

        else -> Unit
    }
}
