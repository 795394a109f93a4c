/*
 * Reads the stored theme, dynamic-color flag and palette preferences, decides whether the app is
 * dark, and wraps the content in the resulting color scheme. The platform scheme wins when one is
 * returned. The chosen palette is the fallback, and the pure-black variant overrides background
 * surfaces on top of either.
 */
package org.cyvolor.talrano.shared.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialExpressiveTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import org.cyvolor.talrano.shared.utils.EdgeToEdge
import org.cyvolor.talrano.shared.utils.data.preferences.rememberPreference
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.platformColorScheme

@Composable
fun Theme(content: @Composable () -> Unit) {
    val theme by rememberPreference { this.theme }
    val dynamicColors by rememberPreference { this.dynamicColors }
    val selectedPalette by rememberPreference { colorPalette }
    // Any other theme value follows the device setting: LIGHT forces false and both dark variants
    // force true.
    val darkAppTheme = when (theme) {
        Theme.LIGHT -> false
        Theme.DARK, Theme.DARK_AMOLED -> true
        else -> isSystemInDarkTheme()
    }
    val platformColorScheme =
        platformColorScheme(darkTheme = darkAppTheme, dynamicColors = dynamicColors)
    // A null platform scheme falls back to the chosen palette for the resolved brightness.
    val baseColorScheme =
        platformColorScheme ?: selectedPalette.getColorScheme(darkAppTheme)
    val colorScheme = if (theme == Theme.DARK_AMOLED) {
        baseColorScheme.copy(
            background = Color.Black,
            surface = Color.Black,
            surfaceContainerLowest = Color.Black,
            surfaceDim = Color.Black,
        )
    } else {
        baseColorScheme
    }

    EdgeToEdge(darkAppTheme, isPureModePressed = theme == Theme.DARK_AMOLED)

    MaterialExpressiveTheme(colorScheme = colorScheme, content = content)
}
