package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.ui.theme.Icons

// Shared composable lambdas used by HtmlParsedUi.kt
internal object ComposableSingletonsHtmlParsedUiKt {
  /**
   * The only lambda here that passes its own modifier and tint.
   */
  internal val playIcon: @Composable () -> Unit = {
        // The 14.dp padding and white tint apply.
        VectorIcon(Icons.refresh, modifier = Modifier.padding(14.dp), tint = Color.White)
}
}
