/*
 * Holds fixed composable lambdas as object properties: right-arrow and exit icons, a progress
 * spinner, and string-resource labels for a login row, an explanation dialog and a logout
 * confirmation. They capture no state, so each is built once, when its object is first used, and
 * the same instance can be handed to any slot. The receiver type decides where each one fits:
 * RowScope lambdas suit slots that provide a row scope, and the AnimatedVisibilityScope one suits
 * animated-visibility content.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_explain_before_watch
import talrano.composeapp.generated.resources.text_login
import talrano.composeapp.generated.resources.text_pay_attention
import talrano.composeapp.generated.resources.text_sure_to_logout_animelib

internal object ComposableSingletons {
    // Shared composable lambdas used by the watch screen
    internal object WatchScreenKt {
        internal val logoutIcon: @Composable (() -> Unit) = {
            VectorIcon(
                Icons.exitApp
            )
        }

        /**
         * The three arrow lambdas draw the same icon but stay separate values, so changing one
         * leaves the others as they are.
         */
        internal val sourceArrow: @Composable (() -> Unit) = {
            VectorIcon(
                Icons.keyboardArrowRight
            )
        }

        internal val voiceArrow: @Composable (() -> Unit) = {
            VectorIcon(
                Icons.keyboardArrowRight
            )
        }

        internal val episodeArrow: @Composable (() -> Unit) = {
            VectorIcon(
                Icons.keyboardArrowRight
            )
        }

        /**
         * The size, white color and 4dp stroke are fixed here, so every caller shares the same
         * look; the scope receiver lets it be passed straight in as animated content.
         */
        internal val qualityLoadingIndicator: @Composable (AnimatedVisibilityScope.() -> Unit) = {
            CircularProgressIndicator(
                modifier = Modifier.size(64.dp),
                color = Color.White,
                strokeWidth = 4.dp
            )
        }

        /**
         * Within RowScope the label and the arrow sit side by side, text first, so reordering
         * these calls swaps them on screen.
         */
        internal val loginLabel: @Composable (RowScope.() -> Unit) = {
            Text(
                text = stringResource(Res.string.text_login)
            )
            VectorIcon(
                Icons.keyboardArrowRight
            )
        }

        /**
         * stringResource is resolved during composition, so the label follows the current locale
         * rather than being fixed when this value is created.
         */
        internal val explainConfirmText: @Composable (RowScope.() -> Unit) = {
            Text(
                text = stringResource(Res.string.text_confirm)
            )
        }

        internal val explainDismissText: @Composable (RowScope.() -> Unit) = {
            Text(
                text = stringResource(Res.string.text_dismiss)
            )
        }

        internal val explainTitle: @Composable (() -> Unit) = {
            Text(
                text = stringResource(Res.string.text_pay_attention)
            )
        }

        internal val explainText: @Composable (() -> Unit) = {
            Text(
                text = stringResource(Res.string.text_explain_before_watch)
            )
        }

        /**
         * These use the same strings as the explanation buttons but are separate values, so either
         * dialog's wording can change on its own.
         */
        internal val logoutConfirmText: @Composable (RowScope.() -> Unit) = {
            Text(
                text = stringResource(Res.string.text_confirm)
            )
        }

        internal val logoutDismissText: @Composable (RowScope.() -> Unit) = {
            Text(
                text = stringResource(Res.string.text_dismiss)
            )
        }

        internal val logoutText: @Composable (() -> Unit) = {
            Text(
                text = stringResource(Res.string.text_sure_to_logout_animelib)
            )
        }
    }
}
