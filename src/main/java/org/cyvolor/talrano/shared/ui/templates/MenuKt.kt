/*
 * Shows a fading, scrollable list of selectable player options, anchored at the bottom centre of
 * the enclosing BoxWithConstraints. Only expanded decides whether it is visible. Clicks and
 * selection are handed back to the caller through callbacks that receive the index and the item.
 * Labels come from itemLabel and use the line, wrap and overflow settings in
 * MenuPlayerDefaults.MenuItemText. The scroll position is held outside the animated content, so it
 * is kept when the menu is hidden and shown again.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SelectableDropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The modifier parameter is applied to every SelectableDropdownMenuItem, not to the menu
 * container. maxHeight caps the visible height of the menu, and the column scrolls beyond it.
 */
@Composable
fun <T> BoxWithConstraintsScope.MenuPlayerItems(
    items: List<T>,
    expanded: Boolean,
    onItemClick: (index: Int, item: T) -> Unit,
    itemSelected: (index: Int, item: T) -> Boolean,
    itemLabel: (item: T) -> String,
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    menuTextDefaults: MenuPlayerDefaults.MenuItemText = MenuPlayerDefaults.MenuItemText()
) {
    // This is remembered outside AnimatedVisibility, so the scroll offset is kept while the menu
    // is collapsed and is restored when it expands again.
    val scrollState = rememberScrollState()
    // Translucent black serves as the menu background; unselected text is drawn in white.
    val contentColor = Color.Black.copy(alpha = 0.85f)
    // An unselected item's text drops to half-opacity white while that item has focus, which marks
    // focus without changing the background.
    val focusedItemContentColor = Color.White.copy(alpha = 0.5f)
    val menuEnterAnimation = fadeIn()
    val menuExitAnimation = fadeOut()

    // Zero-sized anchor at the bottom center; the menu content overflows it upwards/downwards unbounded
    AnimatedVisibility(
        visible = expanded,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .requiredSize(0.dp)
            .wrapContentSize(Alignment.TopCenter, true)
            .heightIn(max = maxHeight)
            .background(
                color = contentColor,
                shape = MenuDefaults.standaloneGroupShape
            )
            .clip(MenuDefaults.standaloneGroupShape),
        enter = menuEnterAnimation,
        exit = menuExitAnimation
    ) {
        // The column takes the height of all its items, while the heightIn cap on the anchor
        // limits what is shown, so long lists scroll instead of growing past maxHeight.
        Column(
            modifier = Modifier
                .verticalScroll(
                    state = scrollState
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each interaction source is remembered by its position in this loop, so if the list
            // is reordered, focus state stays with the index rather than with the item.
            items.forEachIndexed { index, item ->
                val interactionSource = remember { MutableInteractionSource() }
                val isFocused by interactionSource.collectIsFocusedAsState()
                // The caller's predicate is asked again on every recomposition, so selection
                // always shows its current answer and nothing is cached here.
                val isSelected = itemSelected(index, item)

                // The shape is chosen from the index and items.size, so it changes with the item's
                // position in the list.
                SelectableDropdownMenuItem(
                    selected = isSelected,
                    onClick = {
                        onItemClick(index, item)
                    },
                    text = {
                        Text(
                            text = itemLabel(item),
                            maxLines = menuTextDefaults.maxLines,
                            overflow = menuTextDefaults.overflow,
                            softWrap = menuTextDefaults.softWrap
                        )
                    },
                    shapes = MenuDefaults.itemShape(index, items.size),
                    modifier = modifier,
                    colors = MenuDefaults.selectableItemColors(
                        selectedTextColor = if (itemSelected(index, item)) Color.Unspecified else Color.White,
                        textColor = if (isFocused) focusedItemContentColor else Color.White,
                        selectedLeadingIconColor = MaterialTheme.colorScheme.primary,
                        leadingIconColor = MaterialTheme.colorScheme.onPrimary
                    ),
                    interactionSource = interactionSource
                )
            }
        }
    }
}
