package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_show_all_s
import talrano.composeapp.generated.resources.text_show_all_u

// Shared composable lambdas used by Content.kt
internal object `ComposableSingletons$ContentKt` {
  /**
   * Built once and reused, so every call site gets the same lambda instance.
   */
  internal val `lambda$-561886556`: @Composable () -> Unit = {
        VectorIcon(Icons.moreVertical)
}

  /**
   * Same shape as the more-vertical icon lambda; only the icon differs.
   */
  internal val `lambda$1768430244`: @Composable () -> Unit = {
        VectorIcon(Icons.arrowForward)
}

  /**
   * A "show all" label for a button row.
   */
  internal val `lambda$78749215`: @Composable RowScope.() -> Unit = {
        // Every Text parameter except the string keeps its default.
        Text(stringResource(Res.string.text_show_all_u))
}

  /**
   * Same body as the lambda keyed 78749215, kept as its own instance.
   */
  internal val `lambda$1516796169`: @Composable RowScope.() -> Unit = {
        // Text uses the "_u" string, with all other parameters defaulted.
        Text(stringResource(Res.string.text_show_all_u))
}

  /**
   * A loading row for a lazy list.
   */
  internal val `lambda$2082998761`: @Composable LazyItemScope.() -> Unit = {
        LoadingScreen()
}

  /**
   * This lambda and the one keyed -1687433284 use text_show_all_s, not the "_u" variant used
   * above.
   */
  internal val `lambda$-1725892333`: @Composable RowScope.() -> Unit = {
        // All Text styling is defaulted, so the look comes from the enclosing theme and row.
        Text(stringResource(Res.string.text_show_all_s))
}

  internal val `lambda$-1687433284`: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.text_show_all_s))
}

  /**
   * A no-argument icon slot showing the right-arrow icon.
   */
  internal val `lambda$1286325914`: @Composable () -> Unit = {
        VectorIcon(Icons.keyboardArrowRight)
}

  /**
   * The body emits nothing. A caller supplying this lambda gets an empty row slot.
   */
  internal val `lambda$1096116602`: @Composable RowScope.() -> Unit = {
}
}
