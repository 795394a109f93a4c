/*
 * Builds the settings dialog and a nested network-configuration dialog. SettingsScreen fills a
 * LazyColumn with preference categories and rows bound to `preferences`, and two saveable flags
 * open DeeplinkScreen and ProxySettings, which are composed next to the main dialog. ProxySettings
 * reads and edits one ProxySettingsState: a user URL list of up to 5 entries, a proxy
 * host/port/credentials block, and, where available, up to 3 Yggdrasil peers. Nothing is committed
 * until Clear or Save hands `onBack` to the state. ProxySettingsToggleRow and ProxyInputRow are
 * the row layouts these sections share.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen
import org.cyvolor.talrano.shared.ui.templates.SwitchPreference
import org.cyvolor.talrano.shared.ui.templates.listPreference
import org.cyvolor.talrano.shared.ui.templates.preference
import org.cyvolor.talrano.shared.ui.templates.preferenceCategory
import org.cyvolor.talrano.shared.ui.templates.switchPreference
import org.cyvolor.talrano.shared.utils.AppLocale
import org.cyvolor.talrano.shared.utils.isDynamicColorAvailable
import org.cyvolor.talrano.shared.utils.CACHE_LIST
import org.cyvolor.talrano.shared.utils.data.preferences.rememberPreference
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Palette
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.extensions.getLocaleLocalizedName
import org.cyvolor.talrano.shared.utils.ui.ProxySettingsState
import org.cyvolor.talrano.shared.utils.ui.rememberProxySettingsState
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.*
import unnamed.AppLanguages

/**
 * Shows the main settings list while `isVisible` is true and reports dismissal through `onBack`;
 * the deeplink and network dialogs it opens have their own visibility flags.
 */
@Composable
fun SettingsScreen(isVisible: Boolean, onBack: () -> Unit) {
    // Read once per composition; the language row uses it to show the active locale's name as its
    // icon.
    val activeLocaleTag = AppLocale.current
    // These observable preference states serve only as inputs to other rows: catalog and rates
    // order feed the hand-built switches, dynamic colors gates the palette, and the user URL list
    // gates the deeplink row.
    val isCatalogOrder = rememberPreference { rememberCatalogOrder }
    val isRatesOrder = rememberPreference { rememberRatesOrder }
    val isDynamicColors = rememberPreference { dynamicColors }
    val isUserRatesList = rememberPreference { useUserUrlList }
    val windowSize = rememberWindowSize()
    // Decides whether the list-view row exists at all; it is dropped from the list rather than
    // disabled on wider windows.
    val isCompact = windowSize.isCompact
    // Saveable, so an open deeplink or network dialog stays open when the screen is recreated.
    val showDeeplinkDialog = rememberSaveable { mutableStateOf(false) }
    val showProxySettings = rememberSaveable { mutableStateOf(false) }
    AnimatedDialogScreen(
        title = stringResource(Res.string.text_settings),
        isVisible = isVisible,
        onDismiss = onBack,
    ) {
        // `it` is the content padding from AnimatedDialogScreen, applied so the list does not sit
        // under the dialog's own chrome.
        LazyColumn(modifier = Modifier.padding(it)) {
            preferenceCategory(
                key = "app_view",
                label = { Text(text = stringResource(Res.string.preference_category_app_view)) }
            )
            listPreference(
                preference = preferences.theme,
                entries = Theme.entries,
                label = { Text(text = stringResource(Res.string.preference_theme)) },
                icon = { Icon(imageVector = Icons.Default.Contrast, contentDescription = null) },
                titleText = { stringResource(it.title) }
            )
            switchPreference(
                preference = preferences.dynamicColors,
                label = { Text(text = stringResource(Res.string.preference_dynamic_colors)) },
                enabled = { isDynamicColorAvailable() }
            )
            // The palette is disabled while dynamic colors are on, because `enabled` reads the
            // observed preference state and recomposes when the switch above flips.
            listPreference(
                preference = preferences.colorPalette,
                entries = Palette.entries,
                label = { Text(text = stringResource(Res.string.text_palette)) },
                icon = { Icon(imageVector = Icons.Default.Palette, contentDescription = null) },
                enabled = { !isDynamicColors.value },
                titleText = { stringResource(it.title) }
            )
            preferenceCategory(
                key = "app_lists_behaviour",
                label = { Text(text = stringResource(Res.string.preference_category_lists)) }
            )
            listPreference(
                preference = preferences.startPage,
                entries = Menu.entries,
                label = { Text(text =stringResource(Res.string.preference_start_page)) },
                icon = { Icon(imageVector = Icons.Default.Home, contentDescription = null) },
                titleText = { stringResource(it.title) }
            )
            // On a compact window this row appears between start page and user-rates type;
            // otherwise the next row follows start page directly.
            if (isCompact) {
                listPreference(
                    preference = preferences.listView,
                    entries = ListView.entries,
                    label = { Text(text =stringResource(Res.string.preference_list_view)) },
                    icon = { Icon(imageVector = Icons.Default.FormatListBulleted, contentDescription = null) },
                    titleText = { stringResource(it.title) }
                )
            }
            listPreference(
                preference = preferences.userRatesStartType,
                entries = LinkedType.userRatesType,
                label = { Text(text =stringResource(Res.string.preference_user_rates_start_type)) },
                icon = { Icon(imageVector = Icons.Default.FilterList, contentDescription = null) },
                titleText = { stringResource(it.title) }
            )
            // Watch-status titles join the anime label with the optional manga label, so an entry
            // with both renders as "Watching (Reading)"-style text, and one without a manga title
            // shows only the anime label.
            listPreference(
                preference = preferences.userRatesStartWatchStatus,
                entries = WatchStatus.entries,
                label = { Text(text =stringResource(Res.string.preference_user_rates_start_status)) },
                icon = { Icon(imageVector = Icons.Default.Visibility, contentDescription = null) },
                titleText = {
                    buildString {
                        append(stringResource(it.titleAnime))
                        it.titleManga?.let { mangaTitle ->
                            append(" (${stringResource(mangaTitle)})")
                        }
                    }
                }
            )
            // Built with `item` and SwitchPreference instead of the switchPreference helper: the
            // checked value comes from the observed state, and the toggle handler is created once
            // per `preferences` instance by `remember`.
            item {
                SwitchPreference(
                    value = isCatalogOrder.value,
                    preference = remember(preferences) { RememberCatalogOrderToggle(preferences) },
                    label = { Text(text = stringResource(Res.string.preference_remember_catalog_list_order)) }
                )
            }
            item {
                SwitchPreference(
                    value = isRatesOrder.value,
                    preference = remember(preferences) { RememberRatesOrderToggle(preferences) },
                    label = { Text(text = stringResource(Res.string.preference_remember_rates_list_order)) }
                )
            }
            switchPreference(
                preference = preferences.showUserRateListSize,
                label = { Text(text = stringResource(Res.string.preference_user_rates_list_size_show)) }
            )
            // Auto-add is enabled only while `preferences.token` is non-null, and the check runs
            // inside the lambda each time the row evaluates it.
            switchPreference(
                preference = preferences.episodeAutoAdd,
                label = { Text(text = stringResource(Res.string.preference_episode_auto_add)) },
                enabled = { preferences.token != null },
                icon = { Icon(imageVector = Icons.Default.Add, contentDescription = null) }
            )
            preferenceCategory(
                key = "app_system",
                label = { Text(text = stringResource(Res.string.preference_category_system)) }
            )
            // Each language entry is listed by its localized name, and the icon slot shows the
            // name of the locale currently in effect rather than the stored choice.
            listPreference(
                preference = preferences.language,
                entries = AppLanguages.list,
                label = { Text(text = stringResource(Res.string.preference_language)) },
                icon = { Text(text = activeLocaleTag.getLocaleLocalizedName()) },
                titleText = { it.getLocaleLocalizedName() }
            )
            // Every CACHE_LIST value is passed as the format argument of the megabyte string, so
            // each entry appears with its size unit.
            listPreference(
                preference = preferences.cache,
                entries = CACHE_LIST,
                label = { Text(text = stringResource(Res.string.preference_cache_size)) },
                icon = { Icon(imageVector = Icons.Default.Cached, contentDescription = null) },
                titleText = { stringResource(Res.string.preference_cache_size_mb, it) }
            )
            // The deeplink row is disabled while the user URL list is enabled; tapping it only
            // raises the dialog flag.
            deeplinkSetting(
                isEnabled = !isUserRatesList.value,
                onClick = { showDeeplinkDialog.value = true }
            )
            preference(
                key = "app_network_config_settings",
                title = { Text(text =stringResource(Res.string.preference_network_config)) },
                onClick = { showProxySettings.value = true }
            )
        }
    }
    // Both dialogs are composed on every pass and let AnimatedDialogScreen hide them; each dismiss
    // callback clears its own saveable flag.
    DeeplinkScreen(showDeeplinkDialog.value) { showDeeplinkDialog.value = false }
    ProxySettings(showProxySettings.value) { showProxySettings.value = false }
}

/**
 * Network dialog. Every field reads from and writes through one ProxySettingsState, and the
 * handler objects are remembered per state, so they are not rebuilt on recomposition.
 */
@Composable
private fun ProxySettings(isVisible: Boolean, onBack: () -> Unit) {
    AnimatedDialogScreen(
        title = stringResource(Res.string.preference_network_config),
        isVisible = isVisible,
        onDismiss = onBack,
    ) {
        val state = rememberProxySettingsState()
        val windowSize = rememberWindowSize()
        // Example: 16dp on each side on a compact window, 32dp on any other.
        val horizontalPadding = if (windowSize.isCompact) 16.dp else 32.dp
        // Insets already padded via `it` are consumed before imePadding, so the keyboard inset is
        // not counted twice. The vertical scroll keeps lower fields reachable while the keyboard
        // is open.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(it)
                .consumeWindowInsets(it)
                .imePadding()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Content is capped at 800dp wide; the outer column's horizontal centering places it
            // in the middle of wide windows.
            Column(
                modifier = Modifier.widthIn(max = 800.dp).padding(horizontal = horizontalPadding),
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(16.dp))
                ProxySettingsSectionTitle(stringResource(Res.string.text_links))
                // Both this toggle and every URL row are disabled when `state.isNetworkUrl` is
                // false, so that flag locks the whole links section.
                ProxySettingsToggleRow(
                    title = stringResource(Res.string.preference_use_user_url_list),
                    summary = stringResource(Res.string.preference_use_user_url_list_summary),
                    checked = state.isUserMode,
                    onCheckedChange = remember(state) { UserUrlListToggle(state) },
                    enabled = state.isNetworkUrl
                )
                AnimatedVisibility(state.isUserMode) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // One row per visible item, with the row index driving `updateUrl`.
                        // `itemCount` comes from `urlList` and is compared against the cap of 5 to
                        // decide which add/remove button shows.
                        state.urlListItems.forEachIndexed { index: Int, item ->
                            ProxyInputRow(
                                index = index,
                                item = item,
                                itemCount = state.urlList.size,
                                maxItemCount = 5,
                                onValueChange = { value: String -> state.updateUrl(index, value) },
                                onAdd = remember(state) { AddUserUrl(state) },
                                onRemove = remember(state) { RemoveLastUserUrl(state) },
                                errorText = stringResource(Res.string.text_base_url_format),
                                enabled = state.isNetworkUrl,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                ProxySettingsSectionTitle(stringResource(Res.string.text_proxy))
                // The proxy toggle follows the same `isNetworkUrl` gate as the links section; the
                // host, port and credential fields below are shown only while it is on.
                ProxySettingsToggleRow(
                    title = stringResource(Res.string.preference_use_proxy),
                    summary = stringResource(Res.string.preference_use_proxy_summary),
                    checked = state.isProxyEnabled,
                    onCheckedChange = remember(state) { ProxyToggle(state) },
                    enabled = state.isNetworkUrl
                )
                AnimatedVisibility(state.isProxyEnabled) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Host and port share one row in a 65/35 width split. Their error
                            // outlines come from the state flags and are not computed here.
                            OutlinedTextField(
                                value = state.proxyHost,
                                onValueChange = remember(state) { ProxyHostChange(state) },
                                modifier = Modifier.weight(0.65f),
                                enabled = state.isNetworkUrl,
                                label = { Text(stringResource(Res.string.text_host)) },
                                placeholder = { Text("127.0.0.1") },
                                isError = state.isHostError,
                                singleLine = true
                            )
                            // The Number keyboard type only changes the soft keyboard; any text
                            // typed still reaches ProxyPortChange, and `isPortError` is what
                            // reports bad input.
                            OutlinedTextField(
                                value = state.proxyPort,
                                onValueChange = remember(state) { ProxyPortChange(state) },
                                modifier = Modifier.weight(0.35f),
                                enabled = state.isNetworkUrl,
                                label = { Text(stringResource(Res.string.text_port)) },
                                isError = state.isPortError,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                singleLine = true
                            )
                        }
                        OutlinedTextField(
                            value = state.proxyUser,
                            onValueChange = remember(state) { ProxyUserChange(state) },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = state.isNetworkUrl,
                            label = { Text(stringResource(Res.string.text_username_optional)) },
                            singleLine = true
                        )
                        // The password is masked only on screen; the state receives the plain
                        // text.
                        OutlinedTextField(
                            value = state.proxyPass,
                            onValueChange = remember(state) { ProxyPasswordChange(state) },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = state.isNetworkUrl,
                            label = { Text(stringResource(Res.string.text_password_optional)) },
                            visualTransformation = PasswordVisualTransformation(),
                            singleLine = true
                        )
                    }
                }
                // Yggdrasil is offered only when Network reports it available. Its toggle and peer
                // rows pass no `enabled`, so unlike the sections above they ignore `isNetworkUrl`.
                if (Network.isYggdrasilAvailable()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    ProxySettingsToggleRow(
                        title = stringResource(Res.string.preference_use_yggdrasil),
                        summary = stringResource(Res.string.preference_use_yggdrasil_summary),
                        checked = state.isYggdrasilEnabled,
                        onCheckedChange = remember(state) { YggdrasilToggle(state) }
                    )
                    AnimatedVisibility(state.isYggdrasilEnabled) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Peers are capped at 3. No `errorText` is passed, so an invalid peer
                            // gets the red outline but no supporting message.
                            state.peerListItems.forEachIndexed { index: Int, item ->
                                ProxyInputRow(
                                    index = index,
                                    item = item,
                                    itemCount = state.peerList.size,
                                    maxItemCount = 3,
                                    onValueChange = { value -> state.updatePeer(index, value) },
                                    onAdd = remember(state) { AddYggdrasilPeer(state) },
                                    onRemove = remember(state) { RemoveLastYggdrasilPeer(state) },
                                    placeholder = stringResource(Res.string.text_yggdrasil_peer_format)
                                )
                            }
                        }
                    }
                }
                // This notice is always shown, whatever the toggles are set to.
                Spacer(modifier = Modifier.height(32.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.secondaryContainer
                ) {
                    Box(Modifier.padding(16.dp)) {
                        Text(
                            text = stringResource(Res.string.text_applied_after_relaunching_app_proxy_settings),
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // Clear and Save are always enabled and pass `onBack` to the state, which decides
                // whether and when to close the dialog.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)
                ) {
                    TextButton(
                        onClick = { state.clear(onBack) },
                        enabled = true
                    ) {
                        Text("Clear")
                    }
                    Button(
                        onClick = { state.save(onBack) },
                        enabled = true
                    ) {
                        Text("Save")
                    }
                }
            }
        }
    }
}

/**
 * Section heading shared by the links and proxy blocks, drawn in the theme's secondary color.
 */
@Composable
private fun ProxySettingsSectionTitle(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.secondary,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Toggle row with an optional summary. The whole row is the toggleable target with the Switch
 * role, so a tap anywhere flips the value through the single `onCheckedChange`.
 */
@Composable
private fun ProxySettingsToggleRow(
    title: String,
    summary: String? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .toggleable(
                value = checked,
                role = Role.Switch,
                enabled = enabled,
                onValueChange = onCheckedChange
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // When disabled, the title and summary drop to 38% alpha. The Switch greys itself
            // through its own `enabled`.
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                color = if (enabled) {
                    MaterialTheme.colorScheme.onSurface
                } else {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
                }
            )
            summary?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    color = if (enabled) {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.38f)
                    }
                )
            }
        }
        // `onCheckedChange` is null, so the Switch is display-only and does not take clicks or
        // focus apart from the row's toggleable.
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}

/**
 * One numbered text field with an add or remove button beside it, used for both URL and peer
 * lists. The list-level callbacks apply to the whole list, so which button a row shows depends
 * only on its position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProxyInputRow(
    index: Int,
    item: ProxySettingsState.InputItem,
    itemCount: Int,
    maxItemCount: Int,
    onValueChange: (String) -> Unit,
    onAdd: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    errorText: String? = null,
    enabled: Boolean = true
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The leading icon shows the 1-based position, so index 0 displays "1".
        OutlinedTextField(
            value = item.value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            enabled = enabled,
            placeholder = placeholder?.let { { Text(it, softWrap = false, maxLines = 1) } },
            leadingIcon = {
                Text((index + 1).toString())
            },
            supportingText = if (item.isError && errorText != null) {
                { Text(errorText, color = MaterialTheme.colorScheme.error) }
            } else null,
            isError = item.isError,
            singleLine = true
        )
        // The fixed 48×56dp box stays in place even when empty, so fields line up whether or not
        // their row has a button.
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(width = 48.dp, height = 56.dp),
            contentAlignment = Alignment.Center
        ) {
            // Example with 3 items and a cap of 5: row 0 shows add, row 2 shows remove, row 1
            // shows nothing. With 1 item, row 0 shows only add. With 5 of 5, row 0 shows nothing
            // and row 4 shows remove. Because the first branch wins, a single row at the cap shows
            // neither button.
            when {
                index == 0 && itemCount < maxItemCount -> {
                    FilledTonalIconButton(
                        onClick = onAdd,
                        enabled = enabled
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
                index == itemCount - 1 && itemCount > 1 -> {
                    FilledTonalIconButton(
                        onClick = onRemove,
                        enabled = enabled
                    ) {
                        Icon(Icons.Default.Remove, contentDescription = null)
                    }
                }
            }
        }
    }
}
