/*
 * Renders one row of a list selector. It fetches the item at the given index and builds a click
 * handler that reports that item and closes the selector. It then passes the item, the current
 * selection and the handler to the supplied item composable.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ListPreferenceItemContent(
    private val items: List<Any?>,
    private val item: @Composable (Any?, Any?, () -> Unit) -> Unit,
    private val value: Any?,
    private val onValueChange: (Any?) -> Unit,
    private val openSelectorState: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content(i: Int) {
        val value = items[i]
        // Reports the chosen item and closes the selector
        val onClick = remember(onValueChange, value, openSelectorState) {
            {
                onValueChange(value)
                openSelectorState.value = false
            }
        }
        // The local value shadows the field, so the qualified reference is needed to pass the
        // current selection rather than the row's item.
        item(value, this@ListPreferenceItemContent.value, onClick)
    }
}
