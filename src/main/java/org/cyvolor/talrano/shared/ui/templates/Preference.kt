package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.utils.data.preferences.Preference
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_dismiss

/**
 * The header of a group of settings.
 */
fun LazyListScope.preferenceCategory(key: String, label: @Composable () -> Unit) = item(key) {
    // The extra top space separates a new group from the rows above it. The title takes the
    // theme's primary colour at the small title size.
    Column(Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)) {
        ProvideTextStyle(MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.primary), label)
    }
}

/**
 * A setting that does something when clicked; [bottomContent] goes under its title.
 */
fun LazyListScope.preference(
    key: String,
    title: @Composable () -> Unit,
    enabled: Boolean = true,
    onClick: () -> Unit,
    bottomContent: @Composable () -> Unit = {}
) = item(key) {
    // A disabled row ignores clicks and is drawn at half opacity. An enabled row is drawn at full
    // opacity.
    ListItem(
        headlineContent = title,
        modifier = Modifier.clickable(enabled, onClick = onClick).alpha(if (enabled) 1f else 0.5f),
        supportingContent = bottomContent
    )
}

/**
 * A setting chosen from [entries] in a dialog; the row shows the current choice.
 */
fun <T> LazyListScope.listPreference(
    preference: Preference<T>,
    entries: List<T>,
    label: @Composable () -> Unit,
    icon: (@Composable () -> Unit)? = null,
    enabled: () -> Boolean = { true },
    titleText: @Composable (T) -> String
) = item {
    // Starts from preference.value, so the first frame shows the stored value before the flow
    // emits anything.
    val value by preference.flow.collectAsState(preference.value)
    // Whether the choice dialog is open. It is remembered per item, so it resets when the item
    // leaves composition.
    val openSelectorState = remember { mutableStateOf(false) }
    // enabled is called during composition, so any state it reads recomposes the row when that
    // state changes.
    val isEnabled = enabled()
    ListItem(
        headlineContent = label,
        modifier = Modifier.clickable(isEnabled) { openSelectorState.value = true }.alpha(if (isEnabled) 1f else 0.5f),
        supportingContent = { Text(titleText(value)) },
        leadingContent = icon
    )
    if (openSelectorState.value) {
        // T is erased at runtime, so these casts to T are not checked here. A wrong type would
        // only fail later, where the value is used as T.
        @Suppress("UNCHECKED_CAST")
        val itemContent = ListPreferenceItemContent(
            items = entries,
            item = { item, current, onClick ->
                ListItem(
                    headlineContent = { Text(titleText(item as T)) },
                    modifier = Modifier.clickable(onClick = onClick),
                    leadingContent = { RadioButton(item == current, onClick) }
                )
            },
            value = value,
            onValueChange = { preference.value = it as T },
            openSelectorState = openSelectorState
        )
        // Dismissing and the single button both only close the dialog. Neither one writes to the
        // preference.
        AlertDialog(
            onDismissRequest = { openSelectorState.value = false },
            confirmButton = { TextButton({ openSelectorState.value = false }) { Text(stringResource(Res.string.text_dismiss)) } },
            title = label,
            text = {
                LazyColumn {
                    // The key falls back to the row index when ListPreferenceKey gives null, so
                    // every row still gets a key.
                    items(
                        entries.size,
                        { ListPreferenceKey(ListPreferenceNullKey, entries)(it) ?: it },
                        ListPreferenceContentType(ListPreferenceNullKey, entries)
                    ) { with(itemContent) { Content(it) } }
                }
            }
        )
    }
}

/**
 * A switch stored in [preference].
 */
fun LazyListScope.switchPreference(
    preference: Preference<Boolean>,
    label: @Composable () -> Unit,
    enabled: () -> Boolean = { true },
    icon: (@Composable () -> Unit)? = null
) = item {
    // Starts from preference.value until the flow emits, the same as in listPreference.
    val value by preference.flow.collectAsState(preference.value)
    SwitchPreference(value, { preference.value = it }, label, enabled(), icon)
}

/**
 * The stateless form: the caller owns value and gets new values through preference. A click on the
 * row sends !value, the same as toggling the switch.
 */
@Composable
fun SwitchPreference(
    value: Boolean,
    preference: (Boolean) -> Unit,
    label: @Composable () -> Unit,
    enabled: Boolean = true,
    icon: (@Composable () -> Unit)? = null
) = ListItem(
    headlineContent = label,
    modifier = Modifier.clickable(enabled) { preference(!value) }.alpha(if (enabled) 1f else 0.5f),
    leadingContent = icon,
    trailingContent = { Switch(value, preference, enabled = enabled) }
)
