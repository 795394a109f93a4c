/*
 * Draws a rounded, tinted container around a text field and shows a faded placeholder while the
 * field holds no text. The decorator reads the same text field state that backs the field, so the
 * placeholder appears or disappears as that text becomes empty or non-empty.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_enter_message

class MessageInputDecorator(private val textFieldState: TextFieldState) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable (() -> Unit)) {
        // The container uses the theme's surface variant colour, and the placeholder uses the
        // matching on-surface-variant colour.
        val containerColor = MaterialTheme.colorScheme.surfaceVariant
        // Clipping comes before the background so the fill takes the 24dp rounded shape, and
        // padding comes after it so the inset lies inside the coloured area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(containerColor)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Placeholder shown while the field is empty
            if (textFieldState.text.isEmpty()) {
                // The hint uses the field's body style at 60% alpha so it reads as fainter than
                // typed text.
                Text(
                    text = stringResource(Res.string.text_enter_message),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // Both children are drawn in the same Box at the start edge, so the editable text sits
            // over the placeholder.
            innerTextField()
        }
    }
}
