/*
 * Holds one composable lambda that shows a Material 3 expressive LoadingIndicator, typed as
 * AnimatedVisibilityScope content for use inside AnimatedVisibility.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
internal object ComposableSingletonsAuthWebView_androidKt {
    internal val pageLoadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator()
    }
}
