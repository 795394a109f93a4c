package org.cyvolor.talrano.shared.screens

import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import org.cyvolor.talrano.shared.events.PlayerEvent
import org.cyvolor.talrano.shared.models.states.WatchState
import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.ui.VideoSourceData
import org.cyvolor.talrano.shared.models.ui.VideoVoice
import org.cyvolor.talrano.shared.models.viewModels.WatchViewModel
import org.cyvolor.talrano.shared.network.client.AnimeLibAuth
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.utils.HideSystemBars
import org.cyvolor.talrano.shared.utils.LockScreenOrientation
import org.cyvolor.talrano.shared.utils.enums.VideoSource
import org.cyvolor.talrano.shared.utils.extensions.playerKeyEvents
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.cyvolor.talrano.shared.utils.ui.VideoPlayer
import org.cyvolor.talrano.shared.utils.ui.VideoPlayerControls
import org.cyvolor.talrano.shared.utils.ui.rememberVideoPlayerController
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_episode
import talrano.composeapp.generated.resources.text_episodes
import talrano.composeapp.generated.resources.text_login_to_animelib
import talrano.composeapp.generated.resources.text_video
import talrano.composeapp.generated.resources.text_video_sources
import talrano.composeapp.generated.resources.text_video_voice
import talrano.composeapp.generated.resources.video_source_animelib
import org.cyvolor.talrano.shared.screens.ComposableSingletons.WatchScreenKt as Lambdas

/**
 * The row of the watch list whose choices are listed under it.
 */
private enum class Choice { SOURCE, VOICE, EPISODE }

/**
 * Watching a title: its source, voice and episode are chosen in a list; the chosen episode plays
 * full screen in landscape until back is pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatchScreen(back: () -> Unit) {
    val viewModel = viewModel<WatchViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val response by viewModel.sources.collectAsStateWithLifecycle()

    // These use plain remember, so the picked source, voice, episode and open row reset when the
    // activity is recreated. Only the two dialog flags survive that.
    var source by remember { mutableStateOf<VideoSourceData?>(null) }
    var voice by remember { mutableStateOf<VideoVoice?>(null) }
    var episode by remember { mutableStateOf<EpisodeModel?>(null) }
    var open by remember { mutableStateOf(Choice.SOURCE) }
    var explain by rememberSaveable { mutableStateOf(false) }
    var logout by rememberSaveable { mutableStateOf(false) }
    val signedIn = AnimeLibAuth.token != null
    // Keyed on the view model, so the same handler instance is reused across recompositions.
    val onEpisode = remember(viewModel) { EpisodeSelectHandler(viewModel) }

    // Set when an AnimeLib episode is picked. Its voices load afterwards, so playback has to wait
    // for them.
    var pending by remember { mutableStateOf(false) }
    // An AnimeLib episode plays once its voices are loaded, if the chosen team has it.
    LaunchedEffect(pending, state.isLoadingVoices) {
        // Rekeyed on both values, so this reruns when a pick sets pending and again when voice
        // loading ends. Clearing pending first means each pick starts playback at most once.
        if (!pending || state.isLoadingVoices) return@LaunchedEffect
        pending = false
        // If the chosen team is not among the loaded voices, nothing plays.
        if (state.voices?.any { it.id == voice?.id } == true) viewModel.changeQuality(0)
    }

    // While a stream is set or a quality is loading, the player replaces the whole screen,
    // including the dialogs below.
    if (state.url != null || state.isLoadingQuality) return Player(viewModel, state)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.text_video)) },
                navigationIcon = { NavigationIcon(back) }
            )
        }
    ) { padding ->
        AnimatedScreen(
            response = response,
            onRetry = viewModel::loadData,
            modifier = Modifier.padding(padding)
        ) { sources ->
            val titles = sources.map { stringResource(it.source.title) }
            // Strings are resolved here because the LazyColumn builder is not composable. titles
            // is indexed in step with sources.
            val label = stringResource(Res.string.text_episode)
            LazyColumn(Modifier.padding(padding)) {
                choice(
                    title = Res.string.text_video_sources,
                    value = source?.let { titles[sources.indexOf(it)] },
                    open = open == Choice.SOURCE,
                    arrow = Lambdas.sourceArrow,
                    onOpen = { open = Choice.SOURCE }
                ) {
                    itemsIndexed(sources) { index, item ->
                        Option(titles[index]) {
                            // Voice and episode belong to the previous source, so they are cleared
                            // and the voice list opens next.
                            source = item
                            voice = null
                            episode = null
                            open = Choice.VOICE
                        }
                    }
                }
                source?.let { selected ->
                    // An AnimeLib episode lists the teams that have it.
                    val animeLibEpisode = selected.source == VideoSource.ANIMELIB && episode != null
                    // For an AnimeLib episode the voices are the per-episode result, empty until
                    // loaded. Otherwise they are the source's own list.
                    val voices = if (animeLibEpisode) state.voices.orEmpty() else selected.voices
                    choice(
                        title = Res.string.text_video_voice,
                        value = voice?.title,
                        open = open == Choice.VOICE,
                        arrow = Lambdas.voiceArrow,
                        onOpen = { open = Choice.VOICE }
                    ) {
                        if (state.isLoadingVoices) item { LinearProgressIndicator() }
                        items(voices) { item ->
                            Option(item.title) {
                                voice = item
                                viewModel.selectVoice(selected, item)
                                // Once an AnimeLib episode is chosen, picking a team plays at
                                // quality 0. Otherwise the episode list opens.
                                if (animeLibEpisode) viewModel.changeQuality(0) else open = Choice.EPISODE
                            }
                        }
                    }
                }
                voice?.let { selected ->
                    choice(
                        title = Res.string.text_episodes,
                        value = episode?.let { "$label ${it.number}" },
                        open = open == Choice.EPISODE,
                        arrow = Lambdas.episodeArrow,
                        onOpen = { open = Choice.EPISODE }
                    ) {
                        items(selected.episodes) { item ->
                            Option("$label ${item.number}") {
                                episode = item
                                // Other sources leave pending false, so the effect above never
                                // starts playback for them.
                                pending = source?.source == VideoSource.ANIMELIB
                                onEpisode(item)
                            }
                        }
                    }
                }
                item {
                    val animeLib = if (signedIn) Res.string.video_source_animelib else Res.string.text_login_to_animelib
                    ListItem(
                        headlineContent = { Text(stringResource(animeLib)) },
                        trailingContent = {
                            if (signedIn) IconButton(onClick = { logout = true }, content = Lambdas.logoutIcon)
                            else TextButton(onClick = { explain = true }, content = Lambdas.loginLabel)
                        }
                    )
                }
            }
        }
    }

    // Read during composition because the click lambda cannot read composition locals.
    val uriHandler = LocalUriHandler.current
    if (explain) AlertDialog(
        onDismissRequest = { explain = false },
        confirmButton = {
            TextButton(
                onClick = {
                    explain = false
                    uriHandler.openUri(AnimeLibAuth.authUri)
                },
                content = Lambdas.explainConfirmText
            )
        },
        dismissButton = { TextButton(onClick = { explain = false }, content = Lambdas.explainDismissText) },
        title = Lambdas.explainTitle,
        text = Lambdas.explainText,
    )
    if (logout) AlertDialog(
        onDismissRequest = { logout = false },
        confirmButton = {
            TextButton(
                onClick = {
                    logout = false
                    AnimeLibAuth.token = null
                },
                content = Lambdas.logoutConfirmText
            )
        },
        dismissButton = { TextButton(onClick = { logout = false }, content = Lambdas.logoutDismissText) },
        text = Lambdas.logoutText,
    )
}

/**
 * A row naming a choice and what is chosen; its options follow it while it is [open].
 */
private fun LazyListScope.choice(
    title: StringResource,
    value: String?,
    open: Boolean,
    arrow: @Composable () -> Unit,
    onOpen: () -> Unit,
    options: LazyListScope.() -> Unit,
) {
    // Keyed by the resource key, so the header keeps its identity as option items appear and
    // vanish below it.
    item(title.key) {
        ListItem(
            headlineContent = { Text(stringResource(title)) },
            supportingContent = value?.let { { Text(it) } },
            trailingContent = arrow,
            modifier = Modifier.clickable(onClick = onOpen),
        )
    }
    // Only the open row emits its options. open holds a single Choice, so at most one list is
    // expanded.
    if (open) options()
}

@Composable
private fun Option(text: String, onClick: () -> Unit) = ListItem(
    headlineContent = { Text(text) },
    modifier = Modifier.clickable(onClick = onClick).padding(start = 16.dp),
)

/**
 * The chosen episode full screen: a tap shows or hides the controls, a double tap zooms; back stops
 * watching.
 */
@Composable
private fun Player(viewModel: WatchViewModel, state: WatchState) {
    HideSystemBars()
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
    val barVisibility = LocalBarVisibility.current
    // App bars are hidden for playback and shown again when the player leaves composition.
    DisposableEffect(barVisibility) {
        barVisibility.hide()
        onDispose { barVisibility.show() }
    }
    val controller = rememberVideoPlayerController(viewModel::onEvent)
    // Saved so the picked quality survives activity recreation.
    var quality by rememberSaveable { mutableIntStateOf(0) }

    // The controller is released when it is replaced or the player leaves composition.
    DisposableEffect(controller) { onDispose { controller.release() } }
    LaunchedEffect(controller) {
        // Reads headers, subtitle and track at call time, so every load uses the current state.
        val load = { url: String ->
            with(viewModel.state.value) { controller.load(url, networkHeaders, subtitle, track) }
        }
        // A new controller (the activity was recreated) picks up the stream already chosen.
        viewModel.state.value.url?.let(load)
        // Runs for the controller's lifetime. Only LoadQuality commands are acted on here.
        viewModel.command.collect {
            if (it is PlayerEvent.Command.LoadQuality) load(it.url)
        }
    }
    // Back ends playback through the view model instead of leaving the screen.
    BackHandler(onBack = viewModel::stopWatching)

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .playerKeyEvents(controller)
            .pointerInput(controller) {
                detectTapGestures(
                    onTap = {
                        val controls = controller.controls
                        if (controls.isControlsVisible) controls.hideControls() else controls.showControls()
                    },
                    onDoubleTap = { controller.toggleZoom() },
                )
            }
    ) {
        VideoPlayer(controller, Modifier.fillMaxSize())
        VideoPlayerControls(
            controller = controller,
            qualities = state.qualityList,
            quality = quality.takeIf { it in state.qualityList } ?: state.qualityList.firstOrNull() ?: 0,
            onQuality = {
                quality = it
                viewModel.changeQuality(it)
            }
        )
        // A spinner sits centred over the video while a quality loads.
        AnimatedVisibility(
            visible = state.isLoadingQuality,
            modifier = Modifier.align(Alignment.Center),
            content = Lambdas.qualityLoadingIndicator
        )
    }
}
