/*
 * Supplies a composable-remembered IAction backed by AndroidLinkHandler, built from the
 * application context.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberLinkHandler(): IAction {
    val context = LocalContext.current
    // Keyed on context, so a handler is created again only when that context changes.
    return remember(context) { AndroidLinkHandler(context.applicationContext) }
}
