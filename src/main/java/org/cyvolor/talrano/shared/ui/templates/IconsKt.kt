package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.runtime.Composable
import org.cyvolor.talrano.shared.ui.theme.Icons

// Shared composable lambdas used by Icons.kt
internal object `ComposableSingletons$IconsKt` {
  /**
   * Keys here are separate from the Content and HtmlParsedUi holders.
   */
  internal val commentsIcon: @Composable () -> Unit = {
        // Modifier and tint keep their defaults.
        VectorIcon(Icons.comments)
}

  /**
   * A back-arrow icon slot, reused as one instance wherever Icons.kt needs it.
   */
  internal val backArrow: @Composable () -> Unit = {
        // As above, only the icon comes from the call, and the rest is defaulted.
        VectorIcon(Icons.arrowBack)
}
}
