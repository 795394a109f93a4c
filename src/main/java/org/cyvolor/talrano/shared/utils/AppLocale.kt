/*
 * Builds a composition value that swaps in a context set to a chosen language tag. It falls back
 * to the current configuration's first locale when the tag is null.
 */
package org.cyvolor.talrano.shared.utils

import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Stable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

@Stable
object AppLocale {
    @Composable
    fun provides(value: String?): ProvidedValue<*> {
        val context = LocalContext.current
        val configuration = LocalConfiguration.current

        val locale = Locale.forLanguageTag(value ?: current)
        // This runs on every recomposition, setting the JVM default and changing the shared
        // configuration before the new context is created from it.
        Locale.setDefault(locale)
        configuration.setLocale(locale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LaunchedEffect(locale) {
                val localeManager = context.getSystemService(LocaleManager::class.java) ?: return@LaunchedEffect
                val systemLocale = localeManager.applicationLocales[0]
                // Only language codes are compared and written. An empty app-locale list gives
                // null, which always differs, so the language is stored.
                if (systemLocale?.language != locale.language) {
                    localeManager.applicationLocales = LocaleList.forLanguageTags(locale.language)
                }
            }
        }

        return LocalContext.provides(context.createConfigurationContext(configuration))
    }

    val current: String
        @Composable get() = LocalConfiguration.current.locales.get(0).toLanguageTag()
}
