package org.cyvolor.talrano.shared.screens

import android.os.Build

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen
import org.cyvolor.talrano.shared.ui.templates.preference
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.deeplink_main_explain1
import talrano.composeapp.generated.resources.deeplink_main_explain2
import talrano.composeapp.generated.resources.ic_launcher_foreground
import talrano.composeapp.generated.resources.preference_deep_link
import talrano.composeapp.generated.resources.preference_deep_link_explain_disabled

/**
 * Adds the deep link preference item to a lazy list; on Android versions below S nothing is added,
 * so the list has no item with this key.
 */
fun LazyListScope.deeplinkSetting(isEnabled: Boolean, onClick: () -> Unit) {
    // Gate on Android S (API 31); below it this function emits no content at all.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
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
 * Full-screen dialog explaining deep links; on Android versions below S it renders nothing even
 * when isVisible is true, so onBack is never reachable from it there.
 */
@Composable
fun DeeplinkScreen(
    isVisible: Boolean,
    onBack: () -> Unit,
) {
    // Same API 31 gate as deeplinkSetting, keeping the dialog and its entry point consistent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        AnimatedDialogScreen(
            isVisible = isVisible,
            title = "",
            onDismiss = onBack,
            content = {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Image(
                        modifier = Modifier.size(300.dp),
                        painter = painterResource(Res.drawable.ic_launcher_foreground),
                        contentDescription = "app icon"
                    )
                    // Text is built from two localized halves around the untranslated term "App
                    // Links", joined by single spaces; changing either resource must keep the
                    // sentence reading correctly around that fixed term.
                    Text(
                        buildAnnotatedString {
                            append(stringResource(Res.string.deeplink_main_explain1))
                            append(" ")
                            append("App Links")
                            append(" ")
                            append(stringResource(Res.string.deeplink_main_explain2))
                        }
                    )
                }
            },
        )
    }
}
