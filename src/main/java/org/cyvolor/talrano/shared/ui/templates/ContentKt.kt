package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_show_all_s
import talrano.composeapp.generated.resources.text_show_all_u

// Shared composable lambdas used by Content.kt
internal object `ComposableSingletons$ContentKt` {
  /**
   * Built once and reused, so every call site gets the same lambda instance. The key -561886556
   * must stay unique and fixed, or the runtime can't match this group across recompositions.
   */
  internal val `lambda$-561886556`: Function2<Composer, Int, Unit> = composableLambdaInstance(-561886556, false) { `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C100@4659L30:Content.kt#r7fru7")
    // The low two bits equal 2 only when the caller reports no input change and doesn't force a
    // run; then the body is skipped. Bit 1 is the force flag.
    if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
        // traceEventStart and traceEventEnd must both sit inside the same isTraceInProgress
        // branch, so a trace never gets an open event without its end.
        if (isTraceInProgress()) traceEventStart(-561886556, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$ContentKt.lambda\$-561886556.<anonymous> (Content.kt:100)")
        // default = 6 sets bits 1 and 2, so modifier and tint take their declared defaults. The
        // null and Color(0) passed here are ignored.
        VectorIcon(Icons.moreVertical, modifier = null, tint = Color(0), composer = `$composer`, changed = 0, default = 6)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        // Skipping must still close the group opened for this lambda, or the slot table falls out
        // of step with the next sibling.
        `$composer`.skipToGroupEnd()
    }
} as Function2<Composer, Int, Unit>

  /**
   * Same shape as the more-vertical icon lambda; only the key and the icon differ. Keys must not
   * collide within this object.
   */
  internal val `lambda$1768430244`: Function2<Composer, Int, Unit> = composableLambdaInstance(1768430244, false) { `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C532@22097L30:Content.kt#r7fru7")
    if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(1768430244, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$ContentKt.lambda\$1768430244.<anonymous> (Content.kt:532)")
        // Again default = 6: only the icon is taken from the call, and modifier and tint fall back
        // to defaults.
        VectorIcon(Icons.arrowForward, modifier = null, tint = Color(0), composer = `$composer`, changed = 0, default = 6)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        `$composer`.skipToGroupEnd()
    }
} as Function2<Composer, Int, Unit>

  /**
   * The RowScope receiver takes bits 1-3 of $changed, so the skip test masks 0x11: the force bit
   * plus the "receiver unchanged" bit.
   */
  internal val `lambda$78749215`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(78749215, false) { it: RowScope, `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C576@23610L42,576@23605L48:Content.kt#r7fru7")
    // 0x11 masked to 16 means the receiver is reported unchanged and nothing is forced; only then
    // is the body skipped.
    if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(78749215, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$ContentKt.lambda\$78749215.<anonymous> (Content.kt:576)")
        // default = 262142 (0x3FFFE) sets bits 1 to 17, so every Text parameter except the string
        // keeps its default. The zero sp, zero ints and nulls here are placeholders that are never
        // read.
        Text(stringResource(Res.string.text_show_all_u, `$composer`, 0), modifier = null, color = Color(0), autoSize = null, fontSize = 0.sp, fontStyle = null, fontWeight = null, fontFamily = null, letterSpacing = 0.sp, textDecoration = null, textAlign = null, lineHeight = 0.sp, overflow = 0, softWrap = false, maxLines = 0, minLines = 0, onTextLayout = null, style = null, composer = `$composer`, changed = 0, changed1 = 0, default = 262142)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        `$composer`.skipToGroupEnd()
    }
} as Function3<RowScope, Composer, Int, Unit>

  /**
   * Same body as the lambda keyed 78749215, but with its own key and source position, so the two
   * are tracked as separate groups.
   */
  internal val `lambda$1516796169`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1516796169, false) { it: RowScope, `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C704@28813L42,704@28808L48:Content.kt#r7fru7")
    if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(1516796169, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$ContentKt.lambda\$1516796169.<anonymous> (Content.kt:704)")
        // Text uses the "_u" string, with all other parameters defaulted through default = 262142.
        Text(stringResource(Res.string.text_show_all_u, `$composer`, 0), modifier = null, color = Color(0), autoSize = null, fontSize = 0.sp, fontStyle = null, fontWeight = null, fontFamily = null, letterSpacing = 0.sp, textDecoration = null, textAlign = null, lineHeight = 0.sp, overflow = 0, softWrap = false, maxLines = 0, minLines = 0, onTextLayout = null, style = null, composer = `$composer`, changed = 0, changed1 = 0, default = 262142)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        `$composer`.skipToGroupEnd()
    }
} as Function3<RowScope, Composer, Int, Unit>

  /**
   * The LazyItemScope receiver is checked like RowScope, with mask 0x11 and skip value 16.
   */
  internal val `lambda$2082998761`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(2082998761, false) { it: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C750@30398L15:Content.kt#r7fru7")
    if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(2082998761, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$ContentKt.lambda\$2082998761.<anonymous> (Content.kt:750)")
        // default = 1 leaves LoadingScreen's modifier at its default.
        LoadingScreen(modifier = null, composer = `$composer`, changed = 0, default = 1)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        `$composer`.skipToGroupEnd()
    }
} as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * This lambda and the one keyed -1687433284 use text_show_all_s, not the "_u" variant used
   * above.
   */
  internal val `lambda$-1725892333`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1725892333, false) { it: RowScope, `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C880@35052L42,880@35047L48:Content.kt#r7fru7")
    if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(-1725892333, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$ContentKt.lambda\$-1725892333.<anonymous> (Content.kt:880)")
        // All Text styling is defaulted, so the look comes from the enclosing theme and row.
        Text(stringResource(Res.string.text_show_all_s, `$composer`, 0), modifier = null, color = Color(0), autoSize = null, fontSize = 0.sp, fontStyle = null, fontWeight = null, fontFamily = null, letterSpacing = 0.sp, textDecoration = null, textAlign = null, lineHeight = 0.sp, overflow = 0, softWrap = false, maxLines = 0, minLines = 0, onTextLayout = null, style = null, composer = `$composer`, changed = 0, changed1 = 0, default = 262142)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        `$composer`.skipToGroupEnd()
    }
} as Function3<RowScope, Composer, Int, Unit>

  internal val `lambda$-1687433284`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1687433284, false) { it: RowScope, `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C898@35702L42,898@35697L48:Content.kt#r7fru7")
    if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(-1687433284, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$ContentKt.lambda\$-1687433284.<anonymous> (Content.kt:898)")
        Text(stringResource(Res.string.text_show_all_s, `$composer`, 0), modifier = null, color = Color(0), autoSize = null, fontSize = 0.sp, fontStyle = null, fontWeight = null, fontFamily = null, letterSpacing = 0.sp, textDecoration = null, textAlign = null, lineHeight = 0.sp, overflow = 0, softWrap = false, maxLines = 0, minLines = 0, onTextLayout = null, style = null, composer = `$composer`, changed = 0, changed1 = 0, default = 262142)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        `$composer`.skipToGroupEnd()
    }
} as Function3<RowScope, Composer, Int, Unit>

  /**
   * A no-argument icon slot showing the right-arrow icon. Its skip mask is 3 because there is no
   * receiver.
   */
  internal val `lambda$1286325914`: Function2<Composer, Int, Unit> = composableLambdaInstance(1286325914, false) { `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C999@39218L36:Content.kt#r7fru7")
    if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(1286325914, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$ContentKt.lambda\$1286325914.<anonymous> (Content.kt:999)")
        // Modifier and tint are defaulted by default = 6.
        VectorIcon(Icons.keyboardArrowRight, modifier = null, tint = Color(0), composer = `$composer`, changed = 0, default = 6)
        if (isTraceInProgress()) traceEventEnd()
    } else {
        `$composer`.skipToGroupEnd()
    }
} as Function2<Composer, Int, Unit>

  /**
   * The body emits nothing; only the trace calls run. A caller supplying this lambda gets an empty
   * row slot.
   */
  internal val `lambda$1096116602`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1096116602, false) { it: RowScope, `$composer`: Composer, `$changed`: Int ->
    sourceInformation(`$composer`, "C:Content.kt#r7fru7")
    // Even with an empty body, the skip test and group handling must stay, so the slot table stays
    // consistent.
    if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
        if (isTraceInProgress()) traceEventStart(1096116602, `$changed`, -1, "org.cyvolor.talrano.shared.ui.templates.ComposableSingletons\$ContentKt.lambda\$1096116602.<anonymous> (Content.kt:1037)")
        if (isTraceInProgress()) traceEventEnd()
    } else {
        `$composer`.skipToGroupEnd()
    }
} as Function3<RowScope, Composer, Int, Unit>
}
