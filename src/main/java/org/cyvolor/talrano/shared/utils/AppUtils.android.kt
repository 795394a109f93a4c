package org.cyvolor.talrano.shared.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.LocalActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.utils.extensions.getLinkDomains
import org.cyvolor.talrano.shared.utils.extensions.openAppLinksSettings
import org.cyvolor.talrano.shared.utils.extensions.showToast
import org.cyvolor.talrano.shared.utils.ui.IDomain
import org.cyvolor.talrano.shared.utils.ui.IToast
import org.jetbrains.compose.resources.StringResource

/**
 * Lays the activity out behind transparent system bars whose icons follow [isDark]; the pure
 * (AMOLED) mode gives the navigation bar a black scrim.
 */
@Composable
fun EdgeToEdge(isDark: Boolean, isPureModePressed: Boolean) {
    // Does nothing when the composition has no ComponentActivity.
    val activity = LocalActivity.current as? ComponentActivity ?: return
    // The keys rerun the effect whenever the theme or pure mode changes, so the bar styles are
    // applied again.
    DisposableEffect(activity, isDark, isPureModePressed) {
        val statusBar = if (isDark) SystemBarStyle.dark(Color.TRANSPARENT)
        else SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        // In pure mode the navigation bar always uses the dark style on black, whatever isDark is.
        val navigationBar = if (isPureModePressed) SystemBarStyle.dark(Color.BLACK) else statusBar
        activity.enableEdgeToEdge(statusBar, navigationBar)
        // The last expression is the effect's dispose result. It runs before each rerun and when
        // this leaves composition.
        EdgeToEdgeCleanup()
    }
}

/**
 * Dynamic colours exist from Android 12.
 */
fun isDynamicColorAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/**
 * The wallpaper-based scheme when dynamic colours are on and available, otherwise null.
 */
@Composable
fun platformColorScheme(darkTheme: Boolean, dynamicColors: Boolean): ColorScheme? {
    // Checked before the context is read, so devices below API 31 never call the dynamic scheme
    // functions.
    if (!dynamicColors || !isDynamicColorAvailable()) return null
    val context = LocalContext.current
    return if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
}

/**
 * A dialog that covers the whole window, system bars included.
 */
val fullscreenDialogProperties = DialogProperties(
    usePlatformDefaultWidth = false,
    decorFitsSystemWindows = false
)

@Composable
fun rememberToastState(): IToast {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Rebuilt only when context or scope changes, so callers keep one IToast across
    // recompositions.
    return remember(context, scope) {
        object : IToast {
            override fun onShow(text: String) = context.showToast(text)

            override fun onShow(resource: StringResource) {
                // Resource toasts run in scope, which is cancelled when this composable leaves
                // composition.
                scope.launch(block = ToastResourceShow(context, resource))
            }
        }
    }
}

/**
 * Whether the app opens the site's links itself (a domain selected by the user or verified),
 * checked again on every resume, since it changes in the system settings.
 */
@Composable
fun rememberVerifiedDomain(): IDomain {
    val context = LocalContext.current
    // Stays false until the first resume check has run.
    var isVerified by remember { mutableStateOf(false) }
    LifecycleResumeEffect(context) {
        // One domain with state 1 or 2 is enough. An empty map gives false.
        isVerified = context.getLinkDomains().values.any { it == 1 || it == 2 }
        // Returned as the pause result, which runs when the lifecycle leaves the resumed state.
        DomainVerificationPauseCleanup(this)
    }
    // The object reads isVerified on every call, so it reports the latest check without being
    // rebuilt.
    return remember(context) {
        object : IDomain {
            override fun isVerified() = isVerified
            override fun onSettingsLaunch() = context.openAppLinksSettings()
        }
    }
}

/**
 * The view model of the current owner, built by [initializer] on first use.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(noinline initializer: CreationExtras.() -> VM): VM =
    androidx.lifecycle.viewmodel.compose.viewModel(initializer = initializer)

/**
 * Hides the status and navigation bars while composed; a swipe shows them for a moment.
 */
@Composable
fun HideSystemBars() {
    val window = LocalActivity.current?.window ?: return
    // Keyed on the window only, so changing window insets elsewhere does not rerun it.
    DisposableEffect(window) {
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        SystemBarsRestore(insetsController)
    }
}

/**
 * Holds the activity in [orientation] (an ActivityInfo.SCREEN_ORIENTATION_* value) while composed.
 */
@Composable
fun LockScreenOrientation(orientation: Int) {
    val activity: Activity = LocalActivity.current ?: return
    DisposableEffect(activity, orientation) {
        // Read before the change, so the orientation the activity had is captured for the dispose
        // result.
        val lastOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation
        OrientationRestore(activity, lastOrientation)
    }
}

/**
 * Gives the system bar icons of the dialog this is composed in the contrast of the theme's
 * background.
 */
@Composable
fun DialogSystemBarColors() {
    // Only a dialog's view has a DialogWindowProvider parent. Anywhere else this does nothing.
    val window = (LocalView.current.parent as? DialogWindowProvider)?.window ?: return
    // Luminance above 0.5 counts as light, which asks for dark bar icons. For example, a white
    // background (luminance 1.0) gives isLight = true.
    val isLight = MaterialTheme.colorScheme.background.luminance() > 0.5f
    DisposableEffect(window, isLight) {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = isLight
            isAppearanceLightNavigationBars = isLight
        }
        DialogSystemBarColorsCleanup()
    }
}
