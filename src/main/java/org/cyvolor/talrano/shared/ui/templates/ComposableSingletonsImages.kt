/*
 * Holds fixed composable lambdas for an async image's success and error slots, plus a white close
 * icon. Because each is a val in an object, callers pass the same instance on every recomposition
 * instead of building a new lambda.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

import org.cyvolor.talrano.shared.ui.theme.Icons

internal object ComposableSingletonsImages {
    /**
     * Draws the painter's loaded image through the scope's own content call, and is used only once
     * the request has succeeded.
     */
    val loadedImage: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = {
        SubcomposeAsyncImageContent()
    }

    val failedImage: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant), Alignment.Center) {
            // Fills 75% of the box, which itself fills the image bounds, so the failure face keeps
            // a 12.5% margin on each side.
            VectorIcon(Icons.smileBad, Modifier.fillMaxSize(0.75f), MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * Tinted white in every theme, unlike the failure icon, which takes its colour from the theme.
     */
    val closeIcon: @Composable () -> Unit = {
        VectorIcon(Icons.close, tint = Color.White)
    }
}
