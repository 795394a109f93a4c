/*
 * Holds one composable lambda that shows the localized dismiss text, typed as RowScope content for
 * slots such as button labels.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_dismiss

internal object ComposableSingletonsAuthLoginKt {
    internal val dismissText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.text_dismiss)
        )
    }
}
