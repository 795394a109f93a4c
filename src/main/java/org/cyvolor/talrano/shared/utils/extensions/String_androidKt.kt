package org.cyvolor.talrano.shared.utils.extensions

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.toClipEntry
import java.util.Locale

/**
 * Converting "en", "ja" to "English", "日本語" for further using as a user-readable text
 */
fun String.getLocaleLocalizedName(): String {
    // The tag's own locale names it, so "ja" yields "日本語"; the first letter is raised because some
    // languages give lowercase names.
    val locale = Locale.forLanguageTag(this)
    return locale.getDisplayName(locale).replaceFirstChar { it.uppercase() }
}

/**
 * The text serves as both the clip label and its content.
 */
fun String.toClipEntry(): ClipEntry = ClipData.newPlainText(this, this).toClipEntry()
