/*
 * Draws a dimmed, single-line, localized hint centered behind a text field's editable content
 * while the field holds no text. It reads the text of the given TextFieldState on each
 * composition, so the hint appears or disappears as that text empties or fills.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Pass the same state the field edits, or the hint follows the wrong text.
 */
class LocalTextFieldDecorator(
    private val textFieldState: TextFieldState,
    private val label: StringResource
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable (() -> Unit)) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // Placeholder label shown while the field is empty
            if (textFieldState.text.isEmpty()) {
                Text(
                    stringResource(label),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // Composed after the hint, so the editable text and cursor are layered on top of it in
            // the Box.
            innerTextField()
        }
    }
}
