/*
 * Decorates a comment text field as a full-width row with rounded corners that holds the input,
 * with a placeholder, and an offtopic toggle on the right. The placeholder shows only while
 * state.textFieldState holds no text. Tapping the toggle flips the shared isOfftopic flag, so
 * whoever owns that MutableState sees the chosen mode. Compose calls Decoration with the field's
 * inner text, and it is placed in the weighted box.
 */
@file:OptIn(ExperimentalFoundationStyleApi::class)

package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.style.ExperimentalFoundationStyleApi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.fillWidth
import androidx.compose.foundation.style.styleable
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.utils.ui.CommentListState
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_enter_message
import talrano.composeapp.generated.resources.text_offtopic

/**
 * The caller supplies both properties; isOfftopic is written here, so its owner reads the offtopic
 * choice from it.
 */
internal class CommentInputDecorator(
    val state: CommentListState,
    val isOfftopic: MutableState<Boolean>,
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // Bottom alignment keeps the toggle beside the last line when the input grows to several
        // lines.
        Row(
            modifier = Modifier
                .styleable(
                    style = remember {
                        // remember keeps one Style instance across recompositions instead of
                        // building a new one each time.
                        Style {
                            fillWidth()
                            clip()
                            shape(RoundedCornerShape(24.dp))
                            background(
                                MaterialTheme.LocalMaterialTheme.currentValue.colorScheme.surfaceVariant
                            )
                        }
                    }
                ),
            verticalAlignment = Alignment.Bottom,
        ) {
            // weight(1f) gives the input all the width left after the toggle is measured.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Placeholder shown while the input is empty
                if (state.textFieldState.text.isEmpty()) {
                    // The placeholder is drawn in the same TopStart box as the field, so it sits
                    // where typing starts, and it disappears once any character is entered.
                    Text(
                        text = stringResource(Res.string.text_enter_message),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
                    )
                }
                // A TextFieldDecorator must call innerTextField exactly once; calling it after the
                // placeholder draws the field on top.
                innerTextField()
            }

            // Кнопка оффтопика
            Text(
                text = stringResource(Res.string.text_offtopic).uppercase(),
                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
                color = if (isOfftopic.value) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.onSurfaceVariant.copy(
                    alpha = 0.5f
                ),
                modifier = Modifier
                    .padding(bottom = 12.dp, end = 12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { isOfftopic.value = !isOfftopic.value }
                    .padding(4.dp)
            )
        }
    }
}
