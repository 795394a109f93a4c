package org.cyvolor.talrano.shared.screens

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * As a LifecyclePauseOrDisposeEffectResult, its method runs when the lifecycle pauses or the
 * effect leaves composition.
 */
internal class LinkStatePauseCleanup(
  private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
  /**
   * Pausing or disposing leaves anything started on resume exactly as it was.
   */
  public override fun runPauseOrOnDisposeEffect() {
    // No work is needed on pause or dispose.
  }
}
