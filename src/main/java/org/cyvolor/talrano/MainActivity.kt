package org.cyvolor.talrano

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.imageDecoderEnabled
import org.cyvolor.talrano.shared.App
import org.cyvolor.talrano.shared.di.initDi
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.ui.theme.Theme
import org.cyvolor.talrano.shared.utils.AppLocale
import org.cyvolor.talrano.shared.utils.data.preferences.rememberPreference
import org.cyvolor.talrano.shared.utils.navigation.ExternalUriHandler
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.cyvolor.talrano.shared.utils.navigation.rememberNavigationBarVisibility

/**
 * The app's only activity: it hosts the Compose tree and hands incoming links to [ExternalUriHandler].
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initDi has to run first: the image loader factory below and rememberPreference both read
        // the lateinit preferences, and reading it before initDi throws
        // UninitializedPropertyAccessException.
        initDi(applicationContext)
        // Pictures are kept on disk up to the cache size chosen in the settings (read at the start). They are
        // decoded by BitmapFactory: Robolectric's native ImageDecoder aborts when used off the thread it started on.
        SingletonImageLoader.setSafe { context ->
            ImageLoader.Builder(context).diskCache {
                // The setting is taken as megabytes: 250 gives 250 * 1024L * 1024 = 262,144,000
                // bytes. The 1024L makes the product a Long, so a large setting cannot overflow
                // Int.
                DiskCache.Builder().directory(context.cacheDir.resolve("images")).maxSizeBytes(preferences.cache.value * 1024L * 1024).build()
            }.imageDecoderEnabled(false).build()
        }
        // This handles the link the activity was started with. Links that arrive while it runs
        // come through onNewIntent instead.
        intent?.data?.let { ExternalUriHandler.onNewUri(it.toString()) }
        setContent {
            // The key(language) below throws away App's whole state when this value changes, and
            // recomposes it under the new AppLocale.
            val language by rememberPreference { language }
            Theme {
                CompositionLocalProvider(
                    AppLocale.provides(language),
                    LocalActivity provides this@MainActivity,
                ) {
                    // The bar's state is rebuilt with the app, so that the new app starts with the bar shown.
                    key(language) { CompositionLocalProvider(LocalBarVisibility provides rememberNavigationBarVisibility()) { App() } }
                }
            }
        }
    }

    /**
     * setIntent is not called, so the activity's intent stays the first one and only this link is
     * handed on.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { ExternalUriHandler.onNewUri(it.toString()) }
    }
}
