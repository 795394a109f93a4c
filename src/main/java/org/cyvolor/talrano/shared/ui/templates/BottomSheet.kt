/*
 * Builds two Material 3 modal bottom sheets for a content detail screen. BottomSheet shows a
 * column of action rows. The browser row and the copy row act on their own, through the URI
 * handler and the clipboard. Dismissing the sheet and the remaining two rows only send
 * ContentDetailEvent values to the caller. LinksSheet shows a titled list of ExternalLink entries,
 * each drawn by LinkItem with one remembered link handler. Both sheets give their rows the same
 * colours, taken from the sheet container.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Web
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.ExternalLink
import org.cyvolor.talrano.shared.utils.ui.rememberLinkHandler
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.headline_application_choose
import talrano.composeapp.generated.resources.text_copy_link
import talrano.composeapp.generated.resources.text_open_in_browser
import talrano.composeapp.generated.resources.text_external_links

/**
 * Sending ToggleDialog with null on dismiss lets the event owner clear the open dialog, so the
 * caller decides when the sheet leaves composition.
 */
@Composable
fun BottomSheet(
    url: String,
    website: String = "",
    canShowLinks: Boolean = false,
    onEvent: (event: ContentDetailEvent) -> Unit,
) = ModalBottomSheet(
    onDismissRequest = { onEvent(ContentDetailEvent.ToggleDialog(null)) }
) {
    // The clipboard is read here during composition, because composition locals cannot be read
    // inside the click lambda. The scope lets the copy call run as a coroutine from a plain click
    // handler.
    val coroutineScope = rememberCoroutineScope()
    val clipboard = LocalClipboard.current

    // Every row uses the sheet's own container colour and the matching content colour, so the rows
    // blend into the sheet instead of showing a separate surface.
    val colors: ListItemColors = ListItemDefaults.colors(
        containerColor = BottomSheetDefaults.ContainerColor,
        headlineColor = contentColorFor(BottomSheetDefaults.ContainerColor),
        leadingIconColor = contentColorFor(BottomSheetDefaults.ContainerColor),
    )

    // With an empty url the browser row is left out, while the copy row below still appears and
    // copies website, which may itself be empty.
    if (url.isNotEmpty()) {
        val handler = LocalUriHandler.current
        ListItem(modifier = Modifier.clickable { handler.openUri(uri = url) },
            colors = colors,
            headlineContent = { Text(stringResource(Res.string.text_open_in_browser)) },
            leadingContent = {
                Icon(
                    imageVector = Icons.Default.Web,
                    contentDescription = null
                )
            })
    }

    // Copies the website when one is given, otherwise the page's url.
    ListItem(
        modifier = Modifier.clickable { coroutineScope.launch { copyToClipboard(clipboard, website.ifEmpty { url }) } },
        colors = colors,
        headlineContent = { Text(stringResource(Res.string.text_copy_link)) },
        leadingContent = {
            Icon(
                imageVector = Icons.Default.ContentCopy,
                contentDescription = null
            )
        })

    // This row does not open anything itself; it asks the event owner to switch the dialog state
    // to the links sheet.
    if (canShowLinks) ListItem(
        modifier = Modifier.clickable { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Links)) },
        colors = colors,
        headlineContent = { Text(stringResource(Res.string.text_external_links)) },
        leadingContent = {
            Icon(
                imageVector = Icons.Default.Link,
                contentDescription = null
            )
        })

    // Only OpenLink is sent here; how the link is opened depends on the onEvent handler.
    ListItem(
        modifier = Modifier.clickable { onEvent(ContentDetailEvent.OpenLink) },
        colors = colors,
        headlineContent = { Text(stringResource(Res.string.headline_application_choose)) },
        leadingContent = {
            Icon(
                imageVector = Icons.AutoMirrored.Default.OpenInNew,
                contentDescription = null
            )
        })
}

/**
 * The with block makes the remembered link handler the receiver, and this@with hands that one
 * instance to every LinkItem.
 */
@Composable
fun LinksSheet(
    list: List<ExternalLink>,
    onHide: () -> Unit
) = with(rememberLinkHandler()) {
    // These colours match the ones in BottomSheet, so both sheets look the same.
    val colors: ListItemColors = ListItemDefaults.colors(
        containerColor = BottomSheetDefaults.ContainerColor,
        headlineColor = contentColorFor(BottomSheetDefaults.ContainerColor),
        leadingIconColor = contentColorFor(BottomSheetDefaults.ContainerColor),
    )

    ModalBottomSheet(onDismissRequest = onHide) {
        Text(
            stringResource(Res.string.text_external_links),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            style = MaterialTheme.typography.titleMedium
        )

        // The url is the item key, so the list must not hold two links with the same url, because
        // LazyColumn rejects duplicate keys.
        LazyColumn { items(list, key = { it.url }) { item -> LinkItem(item, this@with, colors) } }
    }
}
