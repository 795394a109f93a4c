/*
 * Holds fixed composable content lambdas as values of one object, so each is built once and the
 * same instance can be passed wherever such content is needed. Three of them draw a single icon,
 * one fills a row with a label and an arrow, and one draws a loading overlay inside an animated
 * visibility scope.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_to_profile

object `ComposableSingletons$UserRatesScreenKt` {
  /**
   * Icon-only content; the next two values follow the same pattern with other icons.
   */
  internal val `lambda$-1322153431`: @Composable () -> Unit = {
    VectorIcon(Icons.manga)
  }

  internal val `lambda$-1405929806`: @Composable () -> Unit = {
    VectorIcon(Icons.anime)
  }

  internal val `lambda$925778402`: @Composable () -> Unit = {
    VectorIcon(Icons.add)
  }

  /**
   * Runs in a RowScope, so the localized label and the arrow icon are placed side by side, text
   * first.
   */
  internal val `lambda$1175140863`: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_to_profile))
    VectorIcon(Icons.keyboardArrowRight)
  }

  // Dimmed full-screen overlay with a loading indicator
  internal val `lambda$439218490`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
      contentAlignment = Alignment.Center,
      modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f))
        .clickable(enabled = false) {}
    ) {
      // The Box's contentAlignment centers this indicator, and onPrimary keeps it visible over the
      // scrim, which is drawn at alpha 0.3.
      CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary)
    }
  }
}
