/*
 * Renders the detail screen for one anime and every dialog and sheet that can open over it.
 * AnimeScreen gets AnimeViewModel and collects its response and state flows. Once the response has
 * loaded, it passes the anime to AnimeView and the comments to the Comments panel. AnimeView
 * builds the scrolling content through ScaffoldContent and keeps all overlays composed beside it;
 * state.dialogState and the flags derived from it decide which overlay is visible, and most
 * actions go back to the view model as ContentDetailEvent values, mainly ToggleDialog. Rate
 * editing runs through a separate UserRateViewModel. The private Screenshots and Video overloads
 * each supply a horizontal preview for the content list and a full-screen grid dialog.
 */
@file:OptIn(ExperimentalFoundationStyleApi::class)

package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.style.ExperimentalFoundationStyleApi
import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.fillSize
import androidx.compose.foundation.style.fillWidth
import androidx.compose.foundation.style.size
import androidx.compose.foundation.style.styleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.OndemandVideo
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.AnimeState
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.showAuthors
import org.cyvolor.talrano.shared.models.states.showCharacters
import org.cyvolor.talrano.shared.models.states.showFandubbers
import org.cyvolor.talrano.shared.models.states.showScreenshots
import org.cyvolor.talrano.shared.models.states.showSheetContent
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.models.viewModels.AnimeViewModel
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.BottomSheet
import org.cyvolor.talrano.shared.ui.templates.CardMedia
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogEditRate
import org.cyvolor.talrano.shared.ui.templates.DialogImages
import org.cyvolor.talrano.shared.ui.templates.DialogPoster
import org.cyvolor.talrano.shared.ui.templates.ImageTheme
import org.cyvolor.talrano.shared.ui.templates.LinkListener
import org.cyvolor.talrano.shared.ui.templates.LinksSheet
import org.cyvolor.talrano.shared.ui.templates.MediaGridItemDefaults
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.ui.templates.ProfilesFull
import org.cyvolor.talrano.shared.ui.templates.RelatedFull
import org.cyvolor.talrano.shared.ui.templates.ReviewsFull
import org.cyvolor.talrano.shared.ui.templates.ScaffoldContent
import org.cyvolor.talrano.shared.ui.templates.SimilarFull
import org.cyvolor.talrano.shared.ui.templates.Statistics
import org.cyvolor.talrano.shared.ui.templates.TextStickyHeader
import org.cyvolor.talrano.shared.ui.templates.description
import org.cyvolor.talrano.shared.ui.templates.genres
import org.cyvolor.talrano.shared.ui.templates.info
import org.cyvolor.talrano.shared.ui.templates.profiles
import org.cyvolor.talrano.shared.ui.templates.related
import org.cyvolor.talrano.shared.ui.templates.reviews
import org.cyvolor.talrano.shared.ui.templates.summary
import org.cyvolor.talrano.shared.ui.templates.title
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.VideoKind
import org.cyvolor.talrano.shared.utils.extensions.toContent
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberCommentListState
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_authors
import talrano.composeapp.generated.resources.text_characters
import talrano.composeapp.generated.resources.text_screenshots
import talrano.composeapp.generated.resources.text_subtitles
import talrano.composeapp.generated.resources.text_video
import talrano.composeapp.generated.resources.text_voices_one

/**
 * Entry composable for the screen; it receives navigation and back callbacks and leaves loading,
 * content and comments to the templates it calls.
 */
@Composable
fun AnimeScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit,
) {
    // The factory lambda runs only when no AnimeViewModel exists yet for the current
    // ViewModelStoreOwner, so the saved state handle is created once per owner, not once per
    // recomposition.
    val viewModel = viewModel<AnimeViewModel> {
        AnimeViewModel(createSavedStateHandle())
    }
    // response carries the load result that AnimatedScreen switches on, while state carries the UI
    // flags, such as the open dialog, that AnimeView reads; both are collected only while the
    // lifecycle is at least started.
    val response by viewModel.response.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The URL supplier gives a value only when the response is a Success; while loading or after
    // an error the safe cast yields null, so the listener has no URL to use.
    LinkListener(viewModel.openLink) {
        (response as? Response.Success)?.data?.url
    }

    // AnimatedScreen gets the response, viewModel::loadData as its reload action and
    // AnimeComments, and calls the trailing lambda with the loaded anime and comments; the event
    // handler is remembered per view model, so its identity stays stable and the remember(onEvent)
    // blocks inside AnimeView are not rebuilt on every recomposition.
    AnimatedScreen(
        response,
        viewModel::loadData,
        AnimeComments
    ) { anime, comments ->
        AnimeView(
            anime = anime,
            state = state,
            onEvent = remember(viewModel) { AnimeEventHandler(viewModel) },
            onNavigate = onNavigate,
            onBack = back
        )

        // Comment list state is built from the current comments and the view model's comment event
        // stream, and is then handed to the Comments panel below.
        val commentListState = rememberCommentListState(
            list = comments,
            onCommentEvent = viewModel.commentEvent
        )

        // The comments panel opens only while dialogState is BaseDialogState.Comments; dismissing
        // it sends ToggleDialog(null), and create, update and delete are forwarded unchanged as
        // ContentDetailEvent values, with isSending coming from state.
        Comments(
            state = commentListState,
            isVisible = state.dialogState is BaseDialogState.Comments,
            isSending = state.isSendingComment,
            onDismiss = remember(viewModel) {
                { viewModel.onEvent(ContentDetailEvent.ToggleDialog(null)) }
            },
            onNavigate = onNavigate,
            onCreate = remember(viewModel) {
                { text, isQuoted ->
                    viewModel.onEvent(ContentDetailEvent.CreateComment(text, isQuoted))
                }
            },
            onUpdate = remember(viewModel) {
                { id, text, isQuoted ->
                    viewModel.onEvent(ContentDetailEvent.UpdateComment(id, text, isQuoted))
                }
            },
            onDelete = remember(viewModel) {
                { id -> viewModel.onEvent(ContentDetailEvent.DeleteComment(id)) }
            }
        )
    }
}

/**
 * Lays out the loaded anime and owns every overlay for it; sections and dialogs only raise events
 * or navigate, and state tells each overlay whether it is visible.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AnimeView(
    anime: Anime,
    state: AnimeState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit
) {
    // A second view model, separate from AnimeViewModel, holds the rate being edited in the rate
    // dialog; its create, update and delete results reach the screen only through the onEvent
    // callbacks passed below.
    val viewModel = viewModel<UserRateViewModel> {
        UserRateViewModel(createSavedStateHandle())
    }

    // userRate is a snapshot of anime.userRate taken during composition; the whole holder is still
    // passed to ScaffoldContent, while this snapshot drives the rate lookup and the rate dialog
    // callbacks.
    val userRate = anime.userRate.value
    val newRate by viewModel.newRate.collectAsStateWithLifecycle()
    // The review pager is collected here so that the inline reviews section and ReviewsFull share
    // the same loaded pages.
    val reviews = anime.reviews.collectAsLazyPagingItems()

    // List and grid states are hoisted to AnimeView so each full-screen list keeps its own scroll
    // position between openings, while AnimeView stays composed.
    val authorsListState = rememberLazyListState()
    // Characters and authors share one ProfilesFull dialog but keep separate states, so scrolling
    // one list does not move the other.
    val charactersListState = rememberLazyListState()
    // This state is passed to SimilarFull as its list state.
    val activityListState = rememberLazyListState()
    // Kept separate from the content list so ReviewsFull scrolls on its own.
    val reviewsListState = rememberLazyListState()
    // Grid state for the full screenshot dialog.
    val screenshotsGridState = rememberLazyGridState()

    // Keyed on Unit, the effect runs once when AnimeView enters composition; with no user rate
    // nothing is fetched, and a later change to userRate does not run it again.
    LaunchedEffect(Unit) {
        userRate?.let {
            viewModel.getRate(userRate = it, type = LinkedType.ANIME)
        }
    }

    // The content lambda is remembered on anime, onEvent, onNavigate and reviews, so it is rebuilt
    // only when one of those changes; inside it, the order of the section calls is the order the
    // sections appear in the list.
    ScaffoldContent(
        title = {
            Icon(Icons.Default.OndemandVideo, null)
        },
        actions = {
            IconButton(
                onClick = {
                    onNavigate(Screen.Watch(anime.id))
                },
                content = {
                    Icon(Icons.Filled.PlayArrow, null)
                }
            )
        },
        userRate = anime.userRate,
        favoured = anime.favoured,
        onBack = onBack,
        onToggleFavourite = remember(onEvent) {
            { onEvent(ContentDetailEvent.Media.Anime.ToggleFavourite) }
        },
        onEvent = onEvent,
        content = remember(
            anime,
            onEvent,
            onNavigate,
            reviews
        ) {
            {
                // These section builders are called in the lazy list scope, as the plain item
                // calls further down show, so each adds its own items to the scrolling content.
                title(anime.title)

                // Tapping the poster sets dialogState to Poster, which makes DialogPoster below
                // visible.
                info(
                    poster = anime.poster,
                    kind = anime.kind,
                    score = anime.score,
                    status = anime.status,
                    airedOn = anime.airedOn,
                    releasedOn = anime.releasedOn,
                    episodes = anime.episodes,
                    origin = anime.origin,
                    rating = anime.rating,
                    onClickPoster = {
                        onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Poster))
                    }
                )

                // A tapped genre opens the anime catalog filtered by that genre.
                genres(
                    genres = anime.genres,
                    onClick = {
                        onNavigate(Screen.Catalog(type = LinkedType.ANIME, genre = it))
                    }
                )

                // summary gets onEvent as well as navigation, so actions inside it can open
                // dialogs as well as other screens.
                summary(
                    similar = anime.similar,
                    type = LinkedType.ANIME,
                    studio = anime.studio,
                    duration = anime.duration,
                    nextEpisodeAt = anime.nextEpisodeAt,
                    onEvent = onEvent,
                    onNavigate = onNavigate
                )

                // Plain description section with no callbacks.
                description(description = anime.description)

                // itemCount stays 0 until the pager has loaded at least one review, so the section
                // is left out both while loading and when the anime has no reviews.
                if (reviews.itemCount > 0) {
                    // Showing all reviews switches dialogState to Anime.Reviews, which ReviewsFull
                    // below checks.
                    reviews(
                        reviews = reviews,
                        onShowReviews = {
                            onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Anime.Reviews))
                        },
                        onNavigate = onNavigate
                    )
                }

                // Show-all opens RelatedFull by setting Media.Related.
                related(
                    related = anime.related,
                    onShowAll = {
                        onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Related))
                    },
                    onNavigate = onNavigate
                )

                // Only the main characters are listed inline; show-all opens ProfilesFull, which
                // switches to the full character list.
                profiles(
                    profiles = anime.charactersMain,
                    title = Res.string.text_characters,
                    onShowAll = {
                        onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Characters))
                    },
                    onNavigate = {
                        onNavigate(Screen.Character(id = it))
                    },
                )

                // Author ids are converted with toLong before building Screen.Person, while
                // character ids go to Screen.Character as they are.
                profiles(
                    profiles = anime.personMain,
                    title = Res.string.text_authors,
                    onShowAll = {
                        onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Authors))
                    },
                    onNavigate = {
                        onNavigate(Screen.Person(id = it.toLong()))
                    }
                )

                // With no screenshots the section is left out entirely rather than shown empty.
                if (anime.screenshots.isNotEmpty()) {
                    // The preview composable is wrapped in a single lazy item, so the whole
                    // horizontal row scrolls as one entry of the content list.
                    item {
                        // A preview tap opens the image viewer at that index with no parent dialog
                        // given, unlike the full grid below, which passes Anime.Screenshots so the
                        // viewer can return to it.
                        Screenshots(
                            list = anime.screenshots,
                            onShowScreenshot = remember(onEvent) {
                                { index ->
                                    onEvent(
                                        ContentDetailEvent.ToggleDialog(
                                            BaseDialogState.Media.Image(
                                                index
                                            )
                                        )
                                    )
                                }
                            },
                            onShow = remember(onEvent) {
                                {
                                    // The arrow button opens the full screenshot grid.
                                    onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Anime.Screenshots))
                                }
                            }
                        )
                    }
                }

                // Like screenshots, the video row is added only when the anime has at least one
                // video.
                if (anime.video.isNotEmpty()) {
                    item {
                        // This preview shows the flat video list; the full dialog below uses
                        // anime.videoGrouped instead.
                        Video(
                            list = anime.video,
                            onShow = remember(onEvent) {
                                {
                                    // Opens the grouped full-screen video dialog.
                                    onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Anime.Video))
                                }
                            }
                        )
                    }
                }
            }
        }
    )

    // From here on every overlay stays in composition and receives an isVisible flag from the
    // current dialogState, so opening one is only a state change.
    RelatedFull(
        related = anime.related,
        chronology = anime.chronology,
        franchiseList = anime.franchiseList,
        isVisible = state.dialogState is BaseDialogState.Media.Related,
        onDismiss = {
            onEvent(ContentDetailEvent.ToggleDialog(null))
        },
        onNavigate = onNavigate
    )

    // Similar entries give an id that is wrapped into Screen.Anime here before navigating.
    SimilarFull(
        similar = anime.similar,
        isVisible = state.dialogState is BaseDialogState.Media.Similar,
        listState = activityListState,
        onNavigate = remember(onNavigate) { { onNavigate(Screen.Anime(it)) } },
        onDismiss = remember(onEvent) { { onEvent(ContentDetailEvent.ToggleDialog(null)) } }
    )

    // Shares the same pager as the inline reviews, so pages loaded there are already present when
    // the dialog opens.
    ReviewsFull(
        reviews = reviews,
        listState = reviewsListState,
        isVisible = state.dialogState is BaseDialogState.Anime.Reviews,
        onNavigate = onNavigate,
        onDismiss = remember(onEvent) {
            { onEvent(ContentDetailEvent.ToggleDialog(null)) }
        }
    )

    // Statistics is visible only while dialogState is Media.Stats.
    Statistics(
        stats = anime.stats,
        isVisible = state.dialogState is BaseDialogState.Media.Stats,
        onDismiss = {
            onEvent(ContentDetailEvent.ToggleDialog(null))
        }
    )

    // One dialog serves both lists, and showCharacters picks every part of it; for example, with
    // showAuthors true and showCharacters false it shows personAll under text_authors, scrolls
    // with authorsListState and navigates to Screen.Person(it.toLong()).
    ProfilesFull(
        profiles = if (state.showCharacters) anime.charactersAll else anime.personAll,
        isVisible = state.showCharacters || state.showAuthors,
        title = stringResource(
            if (state.showCharacters) Res.string.text_characters else Res.string.text_authors
        ),
        listState = if (state.showCharacters) {
            // Characters keep their own scroll state.
            charactersListState
        } else {
            // Taken whenever showCharacters is false, which includes the closed case, where the
            // dialog is hidden anyway.
            authorsListState
        },
        onDismiss = {
            onEvent(ContentDetailEvent.ToggleDialog(null))
        },
        onNavigate = {
            onNavigate(
                if (state.showCharacters) {
                    // Character ids are passed to the screen unchanged.
                    Screen.Character(it)
                } else {
                    // Person screens take a Long, so the id is converted here.
                    Screen.Person(it.toLong())
                }
            )
        }
    )

    // Full-grid overload; a tap opens the image viewer with Anime.Screenshots as its parent, so
    // closing the viewer reopens this grid.
    Screenshots(
        list = anime.screenshots,
        onShowScreenshot = remember(onEvent) {
            { value ->
                onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Image(value, BaseDialogState.Anime.Screenshots)))
            }
        },
        listState = screenshotsGridState,
        onHide = remember(onEvent) {
            {
                // Hiding the grid clears the dialog state instead of returning to an earlier
                // dialog.
                onEvent(ContentDetailEvent.ToggleDialog(null))
            }
        },
        isVisible = state.showScreenshots
    )

    // The viewer opens at state.screenshot, and it is visible whenever dialogState is any
    // Media.Image, whichever row or grid opened it.
    DialogImages(
        images = anime.screenshots,
        startIndex = state.screenshot,
        isVisible = state.dialogState is BaseDialogState.Media.Image,
        onDismiss = remember(onEvent, state) {
            {
                // The cast holds only while dialogState is a Media.Image; state is a remember key,
                // so the lambda is rebuilt with each new state and reads the dialog that is
                // current.
                val parentDialog = (state.dialogState as BaseDialogState.Media.Image).parentDialog
                // Going back to the parent instead of null is what returns the user from the
                // viewer to the grid; when parentDialog is null, the viewer just closes.
                onEvent(ContentDetailEvent.ToggleDialog(parentDialog))
            }
        }
    )

    // The poster dialog opens from the poster tap in the info section.
    DialogPoster(
        poster = anime.poster,
        isVisible = state.dialogState is BaseDialogState.Poster,
        onDismiss = {
            onEvent(ContentDetailEvent.ToggleDialog(null))
        }
    )

    // Full video dialog; its input is the map of videos grouped by kind.
    Video(
        video = anime.videoGrouped,
        isVisible = state.dialogState is BaseDialogState.Anime.Video,
        onHide = remember(onEvent) {
            {
                // Closing the video grid clears the dialog state.
                onEvent(ContentDetailEvent.ToggleDialog(null))
            }
        }
    )

    // These three overlays are composed only for their exact state, unlike the isVisible dialogs
    // above; every other state composes nothing here.
    when (state.dialogState) {
        // The rate dialog edits newRate from UserRateViewModel; isUserRate tells it whether the
        // anime already has a rate for this user.
        BaseDialogState.Media.Rate -> {
            // Each callback is remembered on the values it captures, so a new userRate or anime
            // builds a lambda that sees the new id.
            DialogEditRate(
                rate = newRate,
                isUserRate = userRate != null,
                type = LinkedType.ANIME,
                onEvent = viewModel::onEvent,
                onCreate = remember(anime, viewModel, onEvent) {
                    { type ->
                        viewModel.create(
                            id = anime.id,
                            type = type,
                            onSuccess = {
                                onEvent(ContentDetailEvent.Media.ChangeRate)
                            },
                            onCreate = {
                                onEvent(ContentDetailEvent.Media.CreateRate)
                            }
                        )
                    }
                },
                onUpdate = remember(viewModel, userRate, onEvent) {
                    {
                        // Only an existing rate is updated, so no id is ever sent as "null".
                        userRate?.let {
                            // The rate id is sent as a string; success reports ChangeRate, and the
                            // onUpdate callback forwards CreateRate to the screen.
                            viewModel.update(
                                id = it.id.toString(),
                                onSuccess = {
                                    onEvent(ContentDetailEvent.Media.ChangeRate)
                                },
                                onUpdate = {
                                    onEvent(ContentDetailEvent.Media.CreateRate)
                                }
                            )
                        }
                    }
                },
                onDelete = remember(viewModel, userRate, onEvent) {
                    {
                        // With no existing rate there is nothing to delete, so the lambda does
                        // nothing.
                        userRate?.let {
                            // Success reports ChangeRate, and the onDelete callback sends
                            // DeleteRate.
                            viewModel.delete(
                                id = it.id.toString(),
                                onSuccess = {
                                    onEvent(ContentDetailEvent.Media.ChangeRate)
                                },
                                onDelete = {
                                    onEvent(ContentDetailEvent.Media.DeleteRate)
                                }
                            )
                        }
                    }
                },
                onDismiss = {
                    onEvent(ContentDetailEvent.ToggleDialog(null))
                }
            )
        }

        // Opens the bottom sheet for the anime URL; the links entry is offered only when the anime
        // has at least one link.
        BaseDialogState.Sheet -> {
            // The sheet receives onEvent directly, so its own actions become ContentDetailEvent
            // values.
            BottomSheet(
                url = anime.url,
                canShowLinks = anime.links.isNotEmpty(),
                onEvent = onEvent
            )
        }

        // The links sheet is reached from the bottom sheet.
        BaseDialogState.Media.Links -> {
            // Hiding it goes back to BaseDialogState.Sheet instead of closing, so the user returns
            // to the bottom sheet menu.
            LinksSheet(
                list = anime.links,
                onHide = {
                    onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Sheet))
                }
            )
        }

        else -> Unit
    }

    // One modal sheet serves both the fandubber list and the fansubber list.
    if (state.showSheetContent) {
        // showFandubbers picks the title and the names together; when it is false,
        // showSheetContent being true leads to the fansubber list.
        val (title, data) = if (state.showFandubbers) {
            // Destructuring the pair keeps the title and the list from being chosen separately.
            Res.string.text_voices_one to anime.fandubbers
        } else {
            // Fansubbers are shown under the subtitles title.
            Res.string.text_subtitles to anime.fansubbers
        }
        // Dismissing the sheet by swipe or scrim clears the dialog state.
        ModalBottomSheet(
            onDismissRequest = remember(onEvent) {
                {
                    // Clearing to null closes the sheet, since showSheetContent no longer holds.
                    onEvent(ContentDetailEvent.ToggleDialog(null))
                }
            }
        ) {
            // Heading for the chosen list.
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                style = MaterialTheme.typography.titleMedium
            )

            // Names are plain strings listed without keys, so their position is their identity.
            LazyColumn {
                // Each name is kept to one ellipsized line.
                items(data) {
                    // Full width lets the whole row span the sheet.
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp, horizontal = 16.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

/**
 * Preview of screenshots for the content list: a header with an arrow that opens the full grid and
 * a horizontal row of the first images.
 */
@Composable
private fun Screenshots(
    list: List<String>,
    onShowScreenshot: (Int) -> Unit,
    onShow: () -> Unit
) {
    // The shape is read from the theme so the remember below can key on it.
    val shape = MaterialTheme.shapes.small
    // The style is rebuilt only when the theme's small shape changes.
    val style = remember(shape) {
        // Each preview image gets a fixed 172 by 97 dp box, clipped to the small shape.
        Style {
            size(172.dp, 97.dp)
            clip()
            shape(shape)
        }
    }

    // Header and row are stacked 4 dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // SpaceBetween places the title on the left and the arrow button on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Section title.
            ParagraphTitle(stringResource(Res.string.text_screenshots))
            // The arrow forwards to onShow.
            IconButton(onShow) {
                // The icon has no content description.
                Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
            }
        }

        // Preview row shows at most the first six screenshots
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp)
        ) {
            // Keys pair the index with the URL, so they stay unique when URLs repeat; the index is
            // also the position passed to the image viewer, so it matches the full screenshot
            // list.
            itemsIndexed(
                items = list.take(6),
                key = ::Pair
            ) { index, item ->
                ImageTheme(
                    image = item,
                    modifier = Modifier,
                    style = style,
                    onClick = { onShowScreenshot(index) }
                )
            }
        }
    }
}

/**
 * Preview of videos for the content list, with a header arrow that opens the full grouped dialog.
 */
@Composable
private fun Video(
    list: List<Video>,
    onShow: () -> Unit
) {
    // The URI handler is read once here and passed to each card.
    val uriHandler = LocalUriHandler.current
    // Theme shape used as the remember key.
    val shape = MaterialTheme.shapes.small
    // Despite its name, this holds a Style that sizes every video card to a fixed 172 by 130 dp
    // and clips it to the small shape.
    val aspectRatio = remember(shape) {
        Style {
            size(172.dp, 130.dp)
            clip()
            shape(shape)
        }
    }

    // Same header-and-row layout as the screenshot preview.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The title sits on the left and the arrow on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Section title.
            ParagraphTitle(stringResource(Res.string.text_video))
            // The arrow forwards to onShow.
            IconButton(onShow) {
                // Decorative arrow icon.
                Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
            }
        }

        // Unlike screenshots, the video row is not limited to a fixed count; it shows the whole
        // list.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp)
        ) {
            // Videos are keyed by URL, so two videos sharing one URL would make duplicate keys in
            // the row.
            items(
                items = list,
                key = Video::url
            ) {
                // Every card uses the default title configuration.
                CardMedia(
                    media = it,
                    style = aspectRatio,
                    uriHandler = uriHandler,
                    titleConfig = MediaGridItemDefaults.titleConfig()
                )
            }
        }
    }
}

/**
 * Full-screen screenshot grid; it keeps scroll position through the hoisted listState and reports
 * taps by index in the full list.
 */
@Composable
private fun Screenshots(
    list: List<String>,
    listState: LazyGridState,
    isVisible: Boolean,
    onShowScreenshot: (Int) -> Unit,
    onHide: () -> Unit
) {
    // The dialog's padding arrives as it and is turned into content padding for the grid.
    AnimatedDialogScreen(
        isVisible = isVisible,
        title = stringResource(Res.string.text_screenshots),
        onDismiss = onHide,
        content = {
            val shape = MaterialTheme.shapes.small
            val style = remember(shape) {
                // fillWidth makes each image fill its cell; with GridCells.Adaptive(160.dp) and 4
                // dp spacing, a 400 dp wide grid fits (400 + 4) / (160 + 4) = 2 columns, each (400
                // − 4) / 2 = 198 dp wide, and the 16:9 ratio then gives a height of about 111 dp.
                Style {
                    // Width comes from the grid cell, not a fixed size.
                    fillWidth()
                    // Clipping applies the rounded shape to the image.
                    clip()
                    // The theme's small shape.
                    shape(shape)
                }
            }

            LazyVerticalGrid(
                columns = GridCells.Adaptive(160.dp),
                modifier = Modifier
                    .styleable(null, Style { fillSize() }),
                state = listState,
                contentPadding = it.toContent(),
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(space = 4.dp)
            ) {
                // Indices here match the full screenshot list, so the position sent to
                // DialogImages points at the same image. Each cell is cropped to 16:9.
                itemsIndexed(
                    items = list,
                    key = ::Pair
                ) { index, item ->
                    ImageTheme(
                        image = item,
                        modifier = Modifier.aspectRatio(16f / 9f),
                        style = style,
                        onClick = { onShowScreenshot(index) }
                    )
                }
            }
        }
    )
}

/**
 * Full-screen video dialog that lists each kind under a sticky header; stickyHeader is why the
 * ExperimentalFoundationApi opt-in is needed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Video(
    video: Map<VideoKind, List<Video>>,
    isVisible: Boolean,
    onHide: () -> Unit
) {
    // The dialog's padding is applied as a modifier, and a fixed 8 dp content padding is added
    // inside the grid.
    AnimatedDialogScreen(
        isVisible = isVisible,
        title = stringResource(Res.string.text_video),
        onDismiss = onHide,
        content = {
            val uriHandler = LocalUriHandler.current
            val shape = MaterialTheme.shapes.small
            val style = remember(shape) {
                // Cards fill their adaptive cell of at least 120 dp, clipped to the small shape.
                Style {
                    // Width follows the grid cell.
                    fillWidth()
                    // Clipping applies the shape.
                    clip()
                    // The theme's small shape.
                    shape(shape)
                }
            }
            val titleConfig = MediaGridItemDefaults.titleConfig(
                maxLines = 2,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )

            LazyVerticalGrid(
                columns = GridCells.Adaptive(120.dp),
                modifier = Modifier
                    .padding(it),
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Groups appear in the map's iteration order, and each adds one sticky header
                // followed by its videos, so an empty group still shows its header.
                video.onEach { (type, item) ->
                    stickyHeader {
                        // The header text comes from the kind's title resource.
                        TextStickyHeader(
                            text = stringResource(type.title)
                        )
                    }

                    // Video URLs must be unique across the whole grid, not just within one kind,
                    // since all groups share the same lazy grid.
                    items(
                        items = item,
                        key = Video::url
                    ) {
                        // Cards use the shared two-line centered title configuration and a fixed
                        // aspect ratio, so the card height follows the column width.
                        CardMedia(
                            media = it,
                            style = style,
                            uriHandler = uriHandler,
                            titleConfig = titleConfig,
                            modifier = Modifier.aspectRatio(1.323077f)
                        )
                    }
                }
            }
        }
    )
}
