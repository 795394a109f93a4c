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
  internal val moreIcon: @Composable () -> Unit = {
        VectorIcon(Icons.moreVertical)
}

  /**
   * Same shape as the more-vertical icon lambda; only the icon differs.
   */
  internal val showAllArrow: @Composable () -> Unit = {
        VectorIcon(Icons.arrowForward)
}

  /**
   * A "show all" label for a button row.
   */
  internal val showAllUText: @Composable RowScope.() -> Unit = {
        // Every Text parameter except the string keeps its default.
        Text(stringResource(Res.string.text_show_all_u))
}

  /**
   * Same body as showAllUText, kept as its own instance.
   */
  internal val showAllUTextDuplicate: @Composable RowScope.() -> Unit = {
        // Text uses the "_u" string, with all other parameters defaulted.
        Text(stringResource(Res.string.text_show_all_u))
}

  /**
   * A loading row for a lazy list.
   */
  internal val reviewsLoadingItem: @Composable LazyItemScope.() -> Unit = {
        LoadingScreen()
}

  /**
   * This lambda and showAllSTextDuplicate use text_show_all_s, not the "_u" variant used
   * above.
   */
  internal val showAllSText: @Composable RowScope.() -> Unit = {
        // All Text styling is defaulted, so the look comes from the enclosing theme and row.
        Text(stringResource(Res.string.text_show_all_s))
}

  internal val showAllSTextDuplicate: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.text_show_all_s))
}

  /**
   * A no-argument icon slot showing the right-arrow icon.
   */
  internal val menuItemArrow: @Composable () -> Unit = {
        VectorIcon(Icons.keyboardArrowRight)
}

  /**
   * The body emits nothing. A caller supplying this lambda gets an empty row slot.
   */
  internal val noActions: @Composable RowScope.() -> Unit = {
}
}
