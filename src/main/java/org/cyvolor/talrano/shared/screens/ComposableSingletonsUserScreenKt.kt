/*
 * Holds ready-made composable lambdas for a user screen: icon slots that draw a VectorIcon from
 * Icons, text slots that resolve localized strings with stringResource, a centered spinner row for
 * lazy lists, and an image slot driven by Coil's painter state. Keeping each lambda as a property
 * of one object lets callers pass the same instance on every recomposition instead of building a
 * new one. The receiver type of each lambda decides which content parameter it can be passed to.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_pay_attention
import talrano.composeapp.generated.resources.text_sure_to_delete_all_notifications

internal object ComposableSingletonsUserScreenKt {
    val exitAppIcon: @Composable () -> Unit = { VectorIcon(Icons.exitApp) }

    /**
     * The BoxScope receiver lets this fit content parameters typed as BoxScope lambdas; it draws
     * the same mail icon as mailIcon.
     */
    val mailBadgeIcon: @Composable BoxScope.() -> Unit = { VectorIcon(Icons.mail) }

    val settingsIcon: @Composable () -> Unit = { VectorIcon(Icons.settings) }

    val mailIcon: @Composable () -> Unit = { VectorIcon(Icons.mail) }

    val trashIcon: @Composable () -> Unit = { VectorIcon(Icons.trash) }

    val checkIcon: @Composable () -> Unit = { VectorIcon(Icons.check) }

    // Shows a spinner until the image has loaded
    val imageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        val state by painter.state.collectAsStateWithLifecycle()
        if (state is AsyncImagePainter.State.Success) {
            // The painter's state flow is collected with lifecycle awareness, so this slot
            // recomposes on each state change; only Success draws the image, while Empty, Loading
            // and Error all fall through to the spinner.
            SubcomposeAsyncImageContent()
        } else {
            CircularProgressIndicator()
        }
    }

    /**
     * Draws the same trash icon as trashIcon; the two are separate values, so changing one leaves
     * the other alone.
     */
    val deleteIcon: @Composable () -> Unit = { VectorIcon(Icons.trash) }

    val loadingRow: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The 16 dp padding on every side makes the row 32 dp taller than the indicator
            // itself, while the full-width row keeps it centered horizontally.
            CircularProgressIndicator(
                modifier = Modifier.padding(16.dp),
            )
        }
    }

    val dismissText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.text_dismiss)
        )
    }

    val confirmText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.text_confirm)
        )
    }

    /**
     * Shows the same dismiss label as dismissText and dialogDismissText, but it is its own value,
     * so relabeling one of them does not change the others.
     */
    val clearNotificationsDismissText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.text_dismiss)
        )
    }

    val clearNotificationsConfirmText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.text_confirm)
        )
    }

    val payAttentionTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.text_pay_attention)
        )
    }

    /**
     * Unlike the other text slots, this one sets the bodyLarge style from the current
     * MaterialTheme instead of using the surrounding text style.
     */
    val deleteAllNotificationsText: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.text_sure_to_delete_all_notifications),
            style = MaterialTheme.typography.bodyLarge
        )
    }

    val dialogDismissText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.text_dismiss)
        )
    }

    val dialogConfirmText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.text_confirm)
        )
    }
}
