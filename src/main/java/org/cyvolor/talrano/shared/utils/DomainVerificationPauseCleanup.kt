/*
 * Pause-or-dispose result for a resume/pause lifecycle effect. It does nothing on pause or dispose
 * and keeps its scope without using it.
 */
package org.cyvolor.talrano.shared.utils

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class DomainVerificationPauseCleanup(
    private val scope: LifecycleResumePauseEffectScope
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        // Nothing to do on pause or dispose.
    }
}
