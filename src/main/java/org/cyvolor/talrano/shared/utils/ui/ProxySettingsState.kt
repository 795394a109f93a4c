/*
 * Holds an editable copy of the network settings for a Compose form. Each field starts from the
 * stored preferences, and the UI changes it only through the update, add, remove and toggle
 * methods. save checks the derived error flags before writing everything back in one go. The copy
 * is taken once at construction, so later changes to the preferences never reach an existing form.
 * clear writes the preferences directly and leaves the form's own fields as they were.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.network.client.ProxyConfig
import org.cyvolor.talrano.shared.utils.data.preferences.Preferences

/**
 * The network settings form: the user's own base URLs, an HTTP proxy and Yggdrasil peers, edited
 * here and written to [preferences] by [save]. While Yggdrasil is on, the URLs and the proxy are
 * not used, so their inputs are off.
 */
@Stable
class ProxySettingsState(private val preferences: Preferences) {
    /**
     * Read once at construction; the proxy fields below take their starting values from it, and a
     * null config means the switch starts off with empty fields.
     */
    private val proxy = preferences.proxyConfig.value

    var isUserMode by mutableStateOf(preferences.useUserUrlList.value)
        private set
    /**
     * A stored empty list becomes one blank row so the form always has a row to type into;
     * removeLastUrl keeps at least one row and addUrl stops at MAX_URLS.
     */
    var urlList by mutableStateOf(preferences.userUrlList.value.ifEmpty { listOf("") })
        private set
    val urlListItems get() = urlList.map { InputItem(it, it.isNotEmpty() && !BASE_URL.matches(it)) }

    var isProxyEnabled by mutableStateOf(proxy != null)
        private set
    var proxyHost by mutableStateOf(proxy?.host.orEmpty())
        private set
    var proxyPort by mutableStateOf(proxy?.port?.toString().orEmpty())
        private set
    var proxyUser by mutableStateOf(proxy?.username.orEmpty())
        private set
    var proxyPass by mutableStateOf(proxy?.password.orEmpty())
        private set
    val isHostError get() = isProxyEnabled && proxyHost.isBlank()
    /**
     * Empty text gives a null Int, which is outside the range, so an empty port is an error; 0 and
     * 70000 are errors too. While the proxy is off, neither flag is set.
     */
    val isPortError get() = isProxyEnabled && proxyPort.toIntOrNull() !in 1..65535

    var isYggdrasilEnabled by mutableStateOf(preferences.yggdrasilEnabled.value)
        private set
    var peerList by mutableStateOf(preferences.yggdrasilPeers.value.ifEmpty { listOf("") })
        private set
    val peerListItems get() = peerList.map { InputItem(it, it.isNotEmpty() && !PEER.matches(it)) }

    val isNetworkUrl get() = !isYggdrasilEnabled

    fun toggleUserMode(value: Boolean) { isUserMode = value }
    fun addUrl() { if (urlList.size < MAX_URLS) urlList = urlList + "" }
    fun removeLastUrl() { if (urlList.size > 1) urlList = urlList.dropLast(1) }
    fun updateUrl(index: Int, value: String) { urlList = urlList.toMutableList().also { it[index] = value.trim() } }

    fun toggleProxy(value: Boolean) { isProxyEnabled = value }
    fun updateHost(value: String) { proxyHost = value.trim() }
    /**
     * Non-digit input is ignored rather than stored, so proxyPort only holds digits; a digit
     * string too long for Int still fails toIntOrNull and shows as a port error.
     */
    fun updatePort(value: String) { if (value.all(Char::isDigit)) proxyPort = value }
    fun updateProxyUser(value: String) { proxyUser = value }
    fun updateProxyPassword(value: String) { proxyPass = value }

    fun toggleYggdrasil(value: Boolean) { isYggdrasilEnabled = value }
    fun addPeer() { if (peerList.size < MAX_PEERS) peerList = peerList + "" }
    fun removeLastPeer() { if (peerList.size > 1) peerList = peerList.dropLast(1) }
    fun updatePeer(index: Int, value: String) { peerList = peerList.toMutableList().also { it[index] = value.trim() } }

    /**
     * Turns every network setting off and forgets the lists.
     */
    fun clear(onDone: () -> Unit) {
        preferences.useUserUrlList.value = false
        preferences.userUrlList.value = emptyList()
        preferences.proxyConfig.value = null
        preferences.yggdrasilEnabled.value = false
        preferences.yggdrasilPeers.value = emptyList()
        onDone()
    }

    /**
     * Stores the form unless one of its inputs is wrong; empty rows are dropped.
     */
    fun save(onDone: () -> Unit) {
        val urls = urlList.filter(String::isNotEmpty)
        val peers = peerList.filter(String::isNotEmpty)
        // Nothing is written and onDone is not called unless every check passes. Past this line
        // proxyPort.toInt() cannot throw for an enabled proxy, because isPortError was false.
        if (urlListItems.any(InputItem::isError) || peerListItems.any(InputItem::isError) || isHostError || isPortError) return
        // User mode with only blank rows is stored as off; the same rule holds for Yggdrasil with
        // no peers below.
        preferences.useUserUrlList.value = isUserMode && urls.isNotEmpty()
        preferences.userUrlList.value = urls
        preferences.proxyConfig.value = if (isProxyEnabled) ProxyConfig(proxyHost, proxyPort.toInt(), proxyUser, proxyPass) else null
        preferences.yggdrasilEnabled.value = isYggdrasilEnabled && peers.isNotEmpty()
        preferences.yggdrasilPeers.value = peers
        onDone()
    }

    data class InputItem(val value: String, val isError: Boolean)

    private companion object {
        const val MAX_URLS = 5
        const val MAX_PEERS = 3
        val BASE_URL = Regex("https?://[^\\s/]+(:\\d+)?/?")
        val PEER = Regex("(tcp|tls|quic|ws|wss)://[^\\s]+:\\d+")
    }
}

/**
 * Keyed on the preferences instance, so the same state survives recompositions and is rebuilt only
 * when that instance changes.
 */
@Composable
fun rememberProxySettingsState() = remember(preferences) { ProxySettingsState(preferences) }
