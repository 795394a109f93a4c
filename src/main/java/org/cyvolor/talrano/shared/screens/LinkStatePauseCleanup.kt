package org.cyvolor.talrano.shared.screens

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * As a LifecyclePauseOrDisposeEffectResult, its method runs when the lifecycle pauses or the
 * effect leaves composition.
 */
internal class `ComposableSingletons$SettingsScreen_androidKt$lambda__1220863752$lambda$0$6$0$$inlined$onPauseOrDispose$1`(
  private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
  public override fun runPauseOrOnDisposeEffect() {
    // No work is needed on pause or dispose.
  }
}
