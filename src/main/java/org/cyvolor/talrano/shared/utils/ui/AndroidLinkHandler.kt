package org.cyvolor.talrano.shared.utils.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.network.client.ApiRoutes
import org.cyvolor.talrano.shared.utils.extensions.showToast
import org.cyvolor.talrano.shared.utils.extensions.toFullUrl
import org.jetbrains.compose.resources.getString
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error_open_link
import talrano.composeapp.generated.resources.text_no_browser

/**
 * Android-specific handler for opening external links.
 *
 * Uses the Android Context to launch external applications via Intent.
 *
 * @property context Android Context (typically Activity context)
 */
internal class AndroidLinkHandler(
    private val context: Context
) : IAction {

    /**
     * Opens a URL in the default browser application.
     *
     * This implementation:
     * 1. Creates an ACTION_VIEW intent with the working base URL
     * 2. Checks if a compatible activity can handle the intent
     * 3. Extracts the package name and explicitly launches that app with the full URL
     *
     * This approach forces Android to use the system's default browser selection.
     *
     * @param url The link to open; converted to a full URL before launching
     */
    override fun onOpenLink(url: String) {
        // Every failure below ends in a toast instead of an exception reaching the caller.
        try {
            // Create browse intent with the working base URL
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ApiRoutes.workingBaseUrl))

            // Create bitmask flags (Android 13+ requires PackageManager.ResolveInfoFlags)
            val flags = PackageManager.MATCH_DEFAULT_ONLY

            // Check if any app can handle this intent (filters out implicit intent issues)
            val resolveInfo = context.packageManager.let { pm ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the flags must be wrapped in ResolveInfoFlags; the int
                    // overload is deprecated there.
                    pm.resolveActivity(
                        intent,
                        PackageManager.ResolveInfoFlags.of(flags.toLong())
                    )
                } else {
                    @Suppress("DEPRECATION")
                    pm.resolveActivity(intent, flags)
                }
            }

            // No browser found - show user-friendly error and return
            if (resolveInfo == null) {
                // A non-lifecycle context falls back to MainScope, which is never cancelled, so
                // the toast still shows.
                val lifecycleScope = (context as? LifecycleOwner)?.lifecycleScope
                    ?: MainScope()

                // getString is a suspend call, so the message must be loaded inside a coroutine.
                lifecycleScope.launch {
                    val message = getString(Res.string.text_no_browser)
                    context.showToast(message)

                }
                // Without this return the null resolveInfo would be dereferenced below.
                return  // Early return - no browser available
            }

            // Extract package name of the resolved browser info
            val packageName = resolveInfo.activityInfo.packageName

            // With no default browser the resolver is the system chooser, which cannot be pinned
            @Suppress("DEPRECATION")
            val isBrowserPackage = context.packageManager.queryIntentActivities(intent, flags)
                .any { it.activityInfo.packageName == packageName }

            // Create new intent with the full URL
            val fullIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toFullUrl()))
                // Add FLAG_ACTIVITY_NEW_TASK: Required when starting activity from non-Activity context
                // (e.g., from Composables, ViewModels, or Services outside Activity lifecycle)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Target specific package when a default browser is set: Guarantees this browser
                // handles the intent, preventing Android from showing disambiguation dialog
                .setPackage(if (isBrowserPackage) packageName else null)

            // Launch the browser with full URL (e.g., https://shikimori.io/animes/1668)
            context.startActivity(fullIntent)


        } catch (e: ActivityNotFoundException) {
            // Specific case: Intent could not be resolved by any application
            // This might happen if resolveActivity succeeded but startActivity failed
            val lifecycleScope = (context as? LifecycleOwner)?.lifecycleScope ?: MainScope()
            // Reached when the resolved package cannot start the intent, for example after the
            // browser was uninstalled or disabled.
            lifecycleScope.launch {
                val message = getString(Res.string.text_no_browser)
                context.showToast(message)
            }
        } catch (e: Exception) {
            // Catch-all for unexpected errors (SecurityException, etc.)
            val lifecycleScope = (context as? LifecycleOwner)?.lifecycleScope ?: MainScope()
            // Covers any other launch failure, such as a SecurityException, with a separate
            // generic message.
            lifecycleScope.launch {
                val message = getString(Res.string.text_error_open_link)
                context.showToast(message)
            }
        }
    }
}
