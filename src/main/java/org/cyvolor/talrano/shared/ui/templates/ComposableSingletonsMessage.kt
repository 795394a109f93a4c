/*
 * Keeps shared composable lambdas for message, notification and title cards: delete, mark-read and
 * mark-unread icons, a broadcast label, and loading rows for lazy lists. Each is created once in
 * the object, so callers pass a stable instance rather than a fresh lambda per recomposition.
 */
package org.cyvolor.talrano.shared.ui.templates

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
import talrano.composeapp.generated.resources.text_broadcast_message_club

internal object ComposableSingletonsMessage {
    val titleCardDeleteIcon: @Composable () -> Unit = {
        VectorIcon(Icons.trash)
    }

    /**
     * Has a LazyItemScope receiver, so it fits only item slots of a lazy list. The 8dp padding
     * spaces the loading indicator from neighbouring rows.
     */
    val messagesLoadingItem: @Composable LazyItemScope.() -> Unit = {
        LoadingScreen(Modifier.padding(8.dp))
    }

    val messageCardDeleteIcon: @Composable () -> Unit = {
        VectorIcon(Icons.trash)
    }

    /**
     * Small label text in the tertiary-container content colour, padded 6dp sideways and 2dp
     * vertically around the text.
     */
    val broadcastLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.text_broadcast_message_club),
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onTertiaryContainer)
        )
    }

    val notificationsLoadingItem: @Composable LazyItemScope.() -> Unit = {
        LoadingScreen(Modifier.padding(8.dp))
    }

    val notificationDeleteIcon: @Composable () -> Unit = {
        VectorIcon(Icons.trash)
    }

    val markReadIcon: @Composable () -> Unit = {
        VectorIcon(Icons.check)
    }

    val markUnreadIcon: @Composable () -> Unit = {
        VectorIcon(Icons.bookmark)
    }
}
