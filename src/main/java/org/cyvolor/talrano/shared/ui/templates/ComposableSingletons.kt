/*
 * Holds ready-made composable lambdas (icons, texts and one label) to pass as slot content. Each
 * value is built once, when its enclosing object is first accessed, so every caller passes the
 * same lambda instance instead of a new one on each recomposition. The texts call stringResource
 * only when the lambda runs, so they follow the current resource locale rather than being fixed
 * when the value is created.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.cyvolor.talrano.shared.ui.theme.Icons
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_change
import talrano.composeapp.generated.resources.text_comments
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_delete
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_offtopic

internal object ComposableSingletons {
    object CommentKt {
        internal val refreshIcon: @Composable () -> Unit = {
            VectorIcon(Icons.refresh)
        }

        /**
         * The LazyItemScope receiver lets this be passed directly as the content of a lazy-list
         * item.
         */
        internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
            LoadingScreen()
        }

        internal val closeIcon: @Composable () -> Unit = {
            VectorIcon(Icons.close)
        }

        /**
         * The RowScope receiver fits slots that lay their content out in a row; dismissText and
         * confirmText differ from the other texts only in this receiver.
         */
        internal val dismissText: @Composable RowScope.() -> Unit = {
            Text(stringResource(Res.string.text_dismiss))
        }

        internal val confirmText: @Composable RowScope.() -> Unit = {
            Text(stringResource(Res.string.text_confirm))
        }

        internal val commentsText: @Composable () -> Unit = {
            Text(stringResource(Res.string.text_comments))
        }

        internal val trashIcon: @Composable () -> Unit = {
            VectorIcon(Icons.trash)
        }

        internal val deleteText: @Composable () -> Unit = {
            Text(stringResource(Res.string.text_delete))
        }

        internal val editIcon: @Composable () -> Unit = {
            VectorIcon(Icons.edit)
        }

        internal val changeText: @Composable () -> Unit = {
            Text(stringResource(Res.string.text_change))
        }

        /**
         * Only padding and text style are set here, with no background. The onTertiaryContainer
         * color therefore relies on the caller drawing a tertiary-container surface behind the
         * label.
         */
        internal val offtopicLabel: @Composable () -> Unit = {
            Text(
                text = stringResource(Res.string.text_offtopic),
                modifier = Modifier
                    .padding(
                        horizontal = 6.dp,
                        vertical = 2.dp
                    ),
                style = MaterialTheme.typography.labelSmall
                    .copy(
                        color = MaterialTheme.colorScheme.onTertiaryContainer
                    ),
            )
        }
    }
}
