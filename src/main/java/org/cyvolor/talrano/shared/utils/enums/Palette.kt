/*
 * Colour palettes the user can pick, each turned into a Material colour scheme by getColorScheme.
 * A palette holds one key colour per mode, and that colour becomes primary, secondary and tertiary
 * alike. DEFAULT holds none and gets the stock light or dark scheme.
 */
package org.cyvolor.talrano.shared.utils.enums

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * The app's colour palettes when dynamic colours are off. Each is built on a light and a dark key
 * colour; DEFAULT is the stock Material scheme.
 */
enum class Palette(val title: StringResource, private val light: Color?, private val dark: Color?) {
    DEFAULT(Res.string.palette_default, null, null),
    FOREST(Res.string.palette_forest, Color(0xFF2E6B3A), Color(0xFF94D5A0)),
    GRAPHITE(Res.string.palette_graphite, Color(0xFF4A5560), Color(0xFFB6C3CF)),
    NIGHT(Res.string.palette_night, Color(0xFF3D4A8C), Color(0xFFB8C4FF)),
    OCEAN(Res.string.palette_ocean, Color(0xFF00629E), Color(0xFF9CCAFF)),
    SAKURA(Res.string.palette_sakura, Color(0xFF9A4366), Color(0xFFFFB0CB)),
    SUNSET(Res.string.palette_sunset, Color(0xFF9C4A1A), Color(0xFFFFB68F));

    fun getColorScheme(dark: Boolean): ColorScheme = when {
        // The parameter dark shadows the property, so the null check must read this.dark. For
        // example, NIGHT in dark mode gets 0xFFB8C4FF as its primary colour.
        dark && this.dark != null -> darkColorScheme(primary = this.dark, secondary = this.dark, tertiary = this.dark)
        // Dark mode with no dark colour (DEFAULT) gets the stock dark scheme and never falls
        // through to the light colour.
        dark -> darkColorScheme()
        light != null -> lightColorScheme(primary = light, secondary = light, tertiary = light)
        else -> lightColorScheme()
    }
}
