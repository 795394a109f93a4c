package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import org.cyvolor.talrano.shared.ui.theme.Icons

// Shared composable lambdas used by Icons.kt
internal object `ComposableSingletons$IconsKt` {
  /**
   * Keys here are separate from the Content and HtmlParsedUi holders, but each must stay unique
   * and stable within this object.
   */
  internal val `lambda$1758700505`: Function2<Composer, Int, Unit> = composableLambdaInstance(1758700505, false) { `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C16@677L26:Icons.kt#r7fru7")
    // Skip rule: low two bits equal 2 means no change and no force, so the group is skipped
    // instead of re-running.
    if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(1758700505, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$IconsKt.lambda\$1758700505.<anonymous> (Icons.kt:16)")
        // default = 6 defaults modifier and tint. The Color(0) argument is a placeholder, not
        // transparent black.
        VectorIcon(Icons.comments, modifier = null, tint = Color(0), composer = `$composer`, changed = 0, default = 6)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        `$composer`.skipToGroupEnd()
    }
} as Function2<Composer, Int, Unit>

  /**
   * A back-arrow icon slot, reused as one instance wherever Icons.kt needs it.
   */
  internal val `lambda$438059584`: Function2<Composer, Int, Unit> = composableLambdaInstance(438059584, false) { `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C20@787L27:Icons.kt#r7fru7")
    if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(438059584, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$IconsKt.lambda\$438059584.<anonymous> (Icons.kt:20)")
        // As above, only the icon comes from the call, and the rest is defaulted.
        VectorIcon(Icons.arrowBack, modifier = null, tint = Color(0), composer = `$composer`, changed = 0, default = 6)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        // Skipping must still end the group, to keep later groups aligned.
        `$composer`.skipToGroupEnd()
    }
} as Function2<Composer, Int, Unit>
}
