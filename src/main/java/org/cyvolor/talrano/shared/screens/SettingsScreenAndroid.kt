package org.cyvolor.talrano.shared.screens

import android.os.Build

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen
import org.cyvolor.talrano.shared.ui.templates.preference
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.preference_deep_link
import talrano.composeapp.generated.resources.preference_deep_link_explain_disabled

/**
 * Adds the deep link preference item to a lazy list; on Android versions below S nothing is added,
 * so the list has no item with this key.
 */
fun LazyListScope.deeplinkSetting(isEnabled: Boolean, onClick: () -> Unit) {
    // Gate on Android S (API 31); below it this function emits no content at all.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // This key must stay unique within the list; keeping it constant lets the item keep its
        // state across recompositions.
        preference(
            key = "deeplink_settings",
            title = {
                Text(
                    text = stringResource(Res.string.preference_deep_link)
                )
            },
            enabled = isEnabled,
            onClick = onClick,
            bottomContent = {
                if (!isEnabled) {
                    // Shown only while the preference is disabled, so the user sees why it cannot
                    // be clicked.
                    Text(
                        text = stringResource(Res.string.preference_deep_link_explain_disabled)
                    )
                }
            },
        )
    }
}

/**
 * Full-screen dialog of the App Links status (per domain, with the way to the system settings); on
 * Android versions below S it renders nothing even when isVisible is true, so onBack is never
 * reachable from it there.
 */
@Composable
fun DeeplinkScreen(
    isVisible: Boolean,
    onBack: () -> Unit,
) {
    // Same API 31 gate as deeplinkSetting, keeping the dialog and its entry point consistent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // onBack is passed as onDismiss, so closing the dialog by any route reaches the same
        // callback.
        AnimatedDialogScreen(
            isVisible = isVisible,
            title = stringResource(Res.string.preference_deep_link),
            onDismiss = onBack,
            content = `ComposableSingletons$SettingsScreen_androidKt`.dialogContent,
        )
    }
}
