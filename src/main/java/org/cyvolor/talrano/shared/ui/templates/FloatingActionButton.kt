/*
 * Renders the floating action controls of a content detail screen, and only when preferences hold
 * a token. With userRate null it shows one favourite button. Otherwise it shows a menu that stays
 * open: its main button opens the rate dialog through onEvent, and a small button toggles the
 * favourite. Each favourite button shows a spinner while isFavoured loads and ignores clicks until
 * it succeeds. isVisible drives the show and hide animation anchored at the bottom end.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonMenu
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.animateFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_favourite
import talrano.composeapp.generated.resources.text_rate
import org.cyvolor.talrano.shared.ui.theme.Icons

@Composable
internal fun FloatingActionButtonContent(
    userRate: AsyncData<UserRate?>?,
    isFavoured: AsyncData<Boolean>,
    isVisible: Boolean,
    onToggleFavourite: () -> Unit,
    onEvent: (ContentDetailEvent) -> Unit
) {
    // Without a token no branch runs, so signed-out users see no button at all.
    if (preferences.token != null) {
        // Only a null userRate selects the favourite-only button; a Loading or Success value, even
        // Success with null data, selects the menu.
        if (userRate == null) {
            // The click guard stops onToggleFavourite from firing while the current favourite
            // state is still unknown.
            FloatingActionButton(
                onClick = { if (isFavoured is AsyncData.Success) onToggleFavourite() },
                modifier = Modifier.animateFloatingActionButton(
                    visible = isVisible,
                    alignment = Alignment.BottomEnd
                )
            ) {
                when (isFavoured) {
                    AsyncData.Loading -> {
                        CircularProgressIndicator(Modifier.size(24.dp))
                    }
                    is AsyncData.Success -> {
                        // A favoured item is tinted red; otherwise the icon keeps the button's
                        // current content colour.
                        VectorIcon(
                            Icons.favorite,
                            tint = if (isFavoured.data) Color.Red else LocalContentColor.current,
                            contentDescription = stringResource(Res.string.text_favourite)
                        )
                    }
                }
            }
        } else {
            // With expanded fixed to true the small favourite button is always shown.
            // absoluteOffset moves the whole menu 16dp right and 16dp down whatever the layout
            // direction.
            FloatingActionButtonMenu(
                expanded = true,
                button = {
                    FloatingActionButton(
                        onClick = {
                            onEvent(
                                ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Rate)
                            )
                        }
                    ) {
                        // The rate button still opens the dialog while Loading, because its
                        // onClick has no guard like the favourite buttons.
                        when (userRate) {
                            AsyncData.Loading -> {
                                CircularProgressIndicator(Modifier.size(24.dp))
                            }
                            is AsyncData.Success -> {
                                // Success with null data means no rating yet, so it shows
                                // bookmark; a stored rating shows edit.
                                VectorIcon(
                                    if (userRate.data == null) Icons.bookmark else Icons.edit,
                                    contentDescription = stringResource(Res.string.text_rate)
                                )
                            }
                        }
                    }
                },
                modifier = Modifier
                    .absoluteOffset(16.dp, 16.dp)
                    .animateFloatingActionButton(
                        visible = isVisible,
                        alignment = Alignment.BottomEnd,
                    )
            ) {
                // This uses the same Success guard as the single favourite button, so a toggle
                // never fires while the state loads.
                SmallFloatingActionButton(
                    onClick = {
                        if (isFavoured is AsyncData.Success) onToggleFavourite()
                    }
                ) {
                    // This repeats the Loading spinner and red-tint rules of the favourite-only
                    // branch, so a change here must be mirrored there.
                    when (isFavoured) {
                        AsyncData.Loading -> {
                            CircularProgressIndicator(Modifier.size(24.dp))
                        }
                        is AsyncData.Success -> {
                            VectorIcon(
                                Icons.favorite,
                                tint = if (isFavoured.data) Color.Red else LocalContentColor.current,
                                contentDescription = stringResource(Res.string.text_favourite)
                            )
                        }
                    }
                }
            }
        }
    }
}
