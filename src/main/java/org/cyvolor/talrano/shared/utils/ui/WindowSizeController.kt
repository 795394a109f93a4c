/*
 * Maps the current window width to a WindowSize bucket and hands it to composables as a remembered
 * IWindowSize.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.cyvolor.talrano.shared.utils.enums.WindowSize

/**
 * Определяет размер окна по ширине (WindowSizeClass):
 * меньше 600dp — COMPACT, меньше 840dp — MEDIUM, иначе LARGE.
 */
@Composable
fun rememberWindowSize(): IWindowSize {
    val windowSizeClass = currentWindowAdaptiveInfoV2().windowSizeClass
    // Checks run in order, so a 700dp width passes the 600 check but fails 840, giving MEDIUM.
    val size = when {
        !windowSizeClass.isWidthAtLeastBreakpoint(600) ->
            WindowSize.COMPACT
        !windowSizeClass.isWidthAtLeastBreakpoint(840) ->
            WindowSize.MEDIUM
        else -> WindowSize.LARGE
    }
    // Keyed on size, so the object is rebuilt only when the bucket changes, not on every width
    // change.
    return remember(size) {
        object : IWindowSize {
            override val windowSize: WindowSize = size
            override val isCompact: Boolean = size == WindowSize.COMPACT
        }
    }
}
