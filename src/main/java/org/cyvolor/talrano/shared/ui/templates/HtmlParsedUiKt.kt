package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.ui.theme.Icons

// Shared composable lambdas used by HtmlParsedUi.kt
internal object `ComposableSingletons$HtmlParsedUiKt` {
  /**
   * The only lambda here that passes its own modifier and tint, so its default mask is 0.
   */
  internal val `lambda$-45018630`: Function2<Composer, Int, Unit> = composableLambdaInstance(-45018630, false) { `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C288@11561L189:HtmlParsedUi.kt#r7fru7")
    // Skipped only when the low two bits are 2: nothing changed and no forced run.
    if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(-45018630, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$HtmlParsedUiKt.lambda\$-45018630.<anonymous> (HtmlParsedUi.kt:288)")
        // changed = 432 (0x1B0) marks the second and third parameter slots as 3 each, saying that
        // modifier and tint don't change between calls. This lets VectorIcon skip work for them.
        // default = 0 makes the 14.dp padding and white tint actually apply.
        VectorIcon(Icons.refresh, modifier = Modifier.padding(14.dp), tint = Color.White, composer = `$composer`, changed = 432, default = 0)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        `$composer`.skipToGroupEnd()
    }
} as Function2<Composer, Int, Unit>
}
