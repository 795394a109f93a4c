/*
 * Shows the profile tab by switching on the view model's login response: a login prompt, a loading
 * indicator, a retry screen, or the signed-in user view with its comments sheet. Each state other
 * than the signed-in one shows a settings button, which sends a toggle event for the settings
 * dialog state. The view model's dialog state then decides what is shown: the settings screen, the
 * logout confirmation, the comments sheet, and whether the shared navigation bar is hidden. These
 * composables only read the view model's flows and send events or calls back to it; they hold no
 * state of their own.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.paging.compose.collectAsLazyPagingItems
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.showDialogs
import org.cyvolor.talrano.shared.models.viewModels.ProfileViewModel
import org.cyvolor.talrano.shared.network.response.LoginResponse
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.utils.rememberToastState
import org.cyvolor.talrano.shared.utils.rememberVerifiedDomain
import org.cyvolor.talrano.shared.utils.viewModel
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.cyvolor.talrano.shared.utils.ui.rememberAuthLauncher
import org.cyvolor.talrano.shared.utils.ui.rememberCommentListState
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_add_app_links
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_login
import talrano.composeapp.generated.resources.text_repeat_the_loading
import talrano.composeapp.generated.resources.text_settings
import talrano.composeapp.generated.resources.text_sure_to_logout
import talrano.composeapp.generated.resources.text_to_settings
import talrano.composeapp.generated.resources.text_error_open_link
import talrano.composeapp.generated.resources.text_forward_to_browser
import talrano.composeapp.generated.resources.text_forward_to_yggdrasil
import talrano.composeapp.generated.resources.text_pay_attention

@Composable
fun ProfileScreen(
    onNavigate: (Screen) -> Unit,
) {
    // Read once here and passed to UserView and to both effects below, so the same bar controller
    // is hidden and shown everywhere on this screen.
    val barVisibility = LocalBarVisibility.current
    // The factory lambda runs with creation extras as its receiver, which is where
    // createSavedStateHandle gets the handle that ProfileViewModel is built with.
    val viewModel = viewModel { ProfileViewModel(createSavedStateHandle()) }
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values stop updating in the background.
    val response by viewModel.response.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Only the Logged branch reads user data; the other three states differ only in their centre
    // content and share the same settings-toggle callback.
    when (response) {
        is LoginResponse.Unknown -> LoginScreen { viewModel.onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.User.Settings)) }
        is LoginResponse.Loading -> LoadingScreen { viewModel.onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.User.Settings)) }
        is LoginResponse.Failure -> ErrorScreen(
            onReload = viewModel::loadData,
            onClick = { viewModel.onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.User.Settings)) }
        )

        is LoginResponse.Logged -> {
            // The explicit cast is needed because response is a delegated property, and Kotlin
            // does not smart-cast delegated properties even inside the matching is-branch.
            val success = response as LoginResponse.Logged

            // A logout click only calls onShowSignOut; the actual signOut runs only from the
            // confirm button of DialogLogout further down.
            UserView(
                user = success.user,
                state = state,
                mail = viewModel.mailManager,
                onEvent = viewModel::onEvent,
                onNavigate = onNavigate,
                onLogoutClick = viewModel::onShowSignOut,
                barVisibility = barVisibility,
            )

            // This is built only in the Logged branch, so the comments paging list is collected
            // and remembered only while a user is signed in.
            val commentState = rememberCommentListState(
                list = success.user.comments.collectAsLazyPagingItems(),
                onCommentEvent = viewModel.commentEvent
            )
            // The sheet is always composed while signed in, and isVisible switches it on.
            // Dismissing it sets the dialog state to null rather than toggling it.
            Comments(
                state = commentState,
                isVisible = state.dialogState is BaseDialogState.Comments,
                isSending = state.isSendingComment,
                onDismiss = { viewModel.onEvent(ContentDetailEvent.ToggleDialog(null)) },
                onNavigate = onNavigate,
                onCreate = { body, forum -> viewModel.onEvent(ContentDetailEvent.CreateComment(body, forum)) },
                onUpdate = { id, body, forum -> viewModel.onEvent(ContentDetailEvent.UpdateComment(id, body, forum)) },
                onDelete = { id -> viewModel.onEvent(ContentDetailEvent.DeleteComment(id)) }
            )
        }
    }

    // A screen opened over the profile (a link while the settings show) starts with the bar shown.
    DisposableEffect(barVisibility) { onDispose { barVisibility.show() } }
    // Restarts whenever either key changes. Because && binds tighter than ||, the test reads
    // (dialog is set and is not Logout) or showDialogs. For example, Settings hides the bar, and
    // Logout with showDialogs false shows it.
    LaunchedEffect(state.dialogState, state.showDialogs) {
        when {
            state.dialogState != null && state.dialogState != BaseDialogState.User.Logout || state.showDialogs -> {
                barVisibility.hide()
            }

            else -> barVisibility.show()
        }
    }
    // Composed outside the response switch, so settings can be opened from the login, loading and
    // error screens as well as from the signed-in view.
    SettingsScreen(
        isVisible = state.dialogState is BaseDialogState.User.Settings,
        onBack = { viewModel.onEvent(ContentDetailEvent.ToggleDialog(null)) }
    )
    // The dialog exists only while the state is Logout. Confirming calls signOut directly and does
    // not reset the dialog state here.
    if (state.dialogState is BaseDialogState.User.Logout) {
        DialogLogout(
            onDismiss = { viewModel.onEvent(ContentDetailEvent.ToggleDialog(null)) },
            onConfirm = viewModel::signOut
        )
    }
}

/**
 * Chooses between a login button and a prompt to enable verified app links, depending on how the
 * auth launcher works and whether the domain is verified.
 */
@Composable
private fun LoginScreen(
    onClick: () -> Unit
) {
    val uriHandler = LocalUriHandler.current
    val authLauncher = rememberAuthLauncher(uriHandler)
    val verifiedDomain = rememberVerifiedDomain()
    val toastState = rememberToastState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
    ) {
        IconButtonSettings(onClick)

        when {
            // Login is offered when auth runs in a web view, or when the domain is verified so
            // that a browser redirect can return to the app; otherwise the user is sent to the
            // system settings first.
            authLauncher.usesWebView || verifiedDomain.isVerified() -> {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(240.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Disabled while a launch is in progress, so repeated taps cannot start a
                    // second auth flow.
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = authLauncher.isAvailable && !authLauncher.isLaunching,
                        onClick = {
                            try {
                                // A failure to open the auth target is caught and shown as a toast
                                // instead of propagating out of the click handler.
                                authLauncher.launch()
                            } catch (_: Exception) {
                                toastState.onShow(Res.string.text_error_open_link)
                            }
                        },
                    ) {
                        Text(
                            text = stringResource(Res.string.text_login),
                            style = MaterialTheme.typography.labelLarge
                        )
                    }

                    // The hint is hidden only when the launcher is available and uses a web view.
                    // For example, available without a web view gives the browser hint, and
                    // unavailable gives the other text regardless of web view.
                    if (!authLauncher.isAvailable || !authLauncher.usesWebView) {
                        Text(
                            text = stringResource(
                                when {
                                    authLauncher.isAvailable -> Res.string.text_forward_to_browser

                                    else -> Res.string.text_forward_to_yggdrasil
                                }
                            ),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            else -> {
                // Shown when there is no web view and the domain is unverified, because a browser
                // login could not return to the app.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(Res.string.text_pay_attention),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        text = stringResource(Res.string.text_add_app_links),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // The button hands off to the verified-domain helper, which opens the settings
                    // where app links are enabled.
                    FilledTonalButton(
                        onClick = verifiedDomain::onSettingsLaunch,
                        content = { Text(text = stringResource(Res.string.text_to_settings)) }
                    )
                }
            }
        }
    }
}

/**
 * The opt-in is required because LoadingIndicator belongs to the experimental Material 3
 * Expressive API.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun LoadingScreen(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
    ) {
        IconButtonSettings(onClick)
        LoadingIndicator(Modifier.align(Alignment.Center))
    }
}

/**
 * The retry button is wired to the view model's loadData in ProfileScreen, and the settings button
 * stays available while in the error state.
 */
@Composable
private fun ErrorScreen(
    onReload: () -> Unit,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
    ) {
        IconButtonSettings(onClick)
        FilledTonalButton(
            onClick = onReload,
            modifier = Modifier.align(Alignment.Center),
        ) {
            Text(
                text = stringResource(Res.string.text_repeat_the_loading),
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * The BoxScope receiver gives access to align, which pins the button to the top-end corner of each
 * full-screen state box.
 */
@Composable
private fun BoxScope.IconButtonSettings(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(8.dp),
    ) {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = stringResource(Res.string.text_settings)
        )
    }
}

/**
 * Dismiss requests (back press or an outside tap) and the Dismiss button both go through
 * onDismiss, so every way out except Confirm clears the dialog state the same way.
 */
@Composable
private fun DialogLogout(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        text = { Text(text = stringResource(Res.string.text_sure_to_logout)) },
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                content = { Text(text = stringResource(Res.string.text_confirm)) }
            )
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                content = { Text(text = stringResource(Res.string.text_dismiss)) }
            )
        }
    )
}
