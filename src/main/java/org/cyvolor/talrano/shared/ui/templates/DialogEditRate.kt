/*
 * Shows a dialog to create or edit a user's rate; it keeps no state of its own. Each change is
 * sent as a RateEvent, and the caller's updated NewRateState comes back as rate on the next
 * composition. The type picks the progress fields: anime gets episodes and rewatches, while any
 * other type gets chapters, volumes and rereadings, which write to the same rewatches field. Save
 * stays disabled until a status is chosen. It then calls onUpdate with the rate id when isUserRate
 * is true, or onCreate with the type otherwise. The second button deletes an existing rate or just
 * closes the dialog.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.events.RateEvent
import org.cyvolor.talrano.shared.models.states.NewRateState
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Score
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_rate_chapters
import talrano.composeapp.generated.resources.text_comment
import talrano.composeapp.generated.resources.text_delete
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_editing
import talrano.composeapp.generated.resources.text_episodes
import talrano.composeapp.generated.resources.text_rate
import talrano.composeapp.generated.resources.text_rereadings
import talrano.composeapp.generated.resources.text_rewatches
import talrano.composeapp.generated.resources.text_save
import talrano.composeapp.generated.resources.text_score
import talrano.composeapp.generated.resources.text_status
import talrano.composeapp.generated.resources.text_volumes

/**
 * Edits a user rate: status, score, progress, rewatches and a note. Saving creates the rate when
 * [isUserRate] is false and updates it otherwise; an existing rate can be deleted. [onUpdate] and
 * [onDelete] get the rate id.
 */
@Composable
fun DialogEditRate(
    rate: NewRateState,
    type: LinkedType,
    isUserRate: Boolean,
    onEvent: (RateEvent) -> Unit,
    onCreate: (LinkedType) -> Unit = {},
    onUpdate: (String) -> Unit,
    onDelete: (String) -> Unit,
    onDismiss: () -> Unit
) = AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text(stringResource(if (isUserRate) Res.string.text_editing else Res.string.text_rate)) },
    text = {
        Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(Res.string.text_status), style = MaterialTheme.typography.titleSmall)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip per WatchStatus entry; the label text is looked up through type, so the
                // same status can read differently for anime and other types.
                WatchStatus.entries.forEach {
                    FilterChip(
                        selected = rate.status == it,
                        onClick = { onEvent(RateEvent.SetStatus(it)) },
                        label = { Text(stringResource(type.getWatchStatusTitle(it))) }
                    )
                }
            }
            // The heading appends ": " and the score's title only when a score is set; with no
            // score it shows the plain label.
            Text(
                stringResource(Res.string.text_score) + (rate.score?.let { ": " + stringResource(it.title) } ?: ""),
                style = MaterialTheme.typography.titleSmall
            )
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Score.entries.forEach {
                    // Tapping the selected score sends null and clears it; tapping any other score
                    // sends that score.
                    FilterChip(
                        selected = rate.score == it,
                        onClick = { onEvent(RateEvent.SetScore(if (rate.score == it) null else it)) },
                        label = { Text(it.score.toString()) }
                    )
                }
            }
            if (type == LinkedType.ANIME) {
                // Episodes and rewatches are the anime's progress fields, and both go through the
                // same digit-only NumberField.
                NumberField(Res.string.text_episodes, rate.episodes) { onEvent(RateEvent.SetEpisodes(it)) }
                NumberField(Res.string.text_rewatches, rate.rewatches) { onEvent(RateEvent.SetRewatches(it)) }
            } else {
                NumberField(Res.string.text_rate_chapters, rate.chapters) { onEvent(RateEvent.SetChapters(it)) }
                NumberField(Res.string.text_volumes, rate.volumes) { onEvent(RateEvent.SetVolumes(it)) }
                // Rereadings reuse the rewatches value and the SetRewatches event; there is no
                // separate field for them.
                NumberField(Res.string.text_rereadings, rate.rewatches) { onEvent(RateEvent.SetRewatches(it)) }
            }
            // A null note is shown as an empty field, and each keystroke sends the whole text.
            OutlinedTextField(
                value = rate.text.orEmpty(),
                onValueChange = { onEvent(RateEvent.SetText(it)) },
                label = { Text(stringResource(Res.string.text_comment)) }
            )
        }
    },
    confirmButton = {
        TextButton(
            onClick = { if (isUserRate) onUpdate(rate.id.toString()) else onCreate(type) },
            enabled = rate.status != null
        ) { Text(stringResource(Res.string.text_save)) }
    },
    dismissButton = {
        if (isUserRate) TextButton({ onDelete(rate.id.toString()) }) { Text(stringResource(Res.string.text_delete)) }
        else TextButton(onDismiss) { Text(stringResource(Res.string.text_dismiss)) }
    }
)

/**
 * Input is accepted only when every character is a digit, so "12a" is ignored. An empty string
 * passes and becomes null, which clears the value. Digits too long for an Int, such as
 * "99999999999", also pass the check, but toIntOrNull turns them into null.
 */
@Composable
private fun NumberField(label: StringResource, value: Int?, onChange: (Int?) -> Unit) = OutlinedTextField(
    value = value?.toString().orEmpty(),
    onValueChange = { text -> if (text.all(Char::isDigit)) onChange(text.toIntOrNull()) },
    label = { Text(stringResource(label)) },
    singleLine = true,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
)
