/*
 * Holds fixed Compose content blocks, each stored once as a value in an object, so every use
 * shares the same lambda instance. The RowScope blocks fill row slots with a label, two of them
 * adding a trailing arrow icon, while the two plain blocks draw a lone icon or a message. Each
 * label is resolved through stringResource at composition time.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_login
import talrano.composeapp.generated.resources.text_repeat_the_loading
import talrano.composeapp.generated.resources.text_sure_to_logout
import talrano.composeapp.generated.resources.text_to_settings

// Shared content lambdas for the buttons and the logout dialog of the profile screen.
internal object `ComposableSingletons$ProfileScreenKt` {
  /**
   * The RowScope receiver lets this run inside a row, so the label and icon sit side by side.
   */
  internal val `lambda$-1415833288`: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_login))
    VectorIcon(Icons.keyboardArrowRight)
  }

  internal val `lambda$535024237`: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_to_settings))
    VectorIcon(Icons.keyboardArrowRight)
  }

  /**
   * Label only, with no trailing icon.
   */
  internal val `lambda$1454486332`: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_repeat_the_loading))
  }

  /**
   * No RowScope receiver, so this can fill a slot that is not a row.
   */
  internal val `lambda$1037141251`: @Composable () -> Unit = {
    VectorIcon(Icons.settings)
  }

  internal val `lambda$430455027`: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_dismiss))
  }

  internal val `lambda$860113333`: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_confirm))
  }

  /**
   * The bodyLarge style is read from the current MaterialTheme, not fixed here.
   */
  internal val `lambda$340781613`: @Composable () -> Unit = {
    Text(
      text = stringResource(Res.string.text_sure_to_logout),
      style = MaterialTheme.typography.bodyLarge,
    )
  }
}
