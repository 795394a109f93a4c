/*
 * Turns the raw key-value store into named, typed settings. Each setting is a Preference made of a
 * reader, a writer and a flow, built over one key from the companion. Reading value goes to the
 * store on every access, so value and flow stay consistent without a cache. Plain Boolean, Int and
 * Long settings come from overloads chosen by the type of their default. JSON-encoded settings
 * come from jsonPreference, and the token is handled by its own getter and saveToken.
 * rememberPreference picks one setting and exposes it to Compose as state, starting from the
 * stored value and then following the flow.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.Token
import org.cyvolor.talrano.shared.network.client.ProxyConfig
import org.cyvolor.talrano.shared.utils.basicJson
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Order
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.Palette
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.extensions.flow

/**
 * One stored setting: [value] reads and writes the store, [flow] follows its changes.
 */
class Preference<T>(private val read: () -> T, private val write: (T) -> Unit, val flow: Flow<T>) {
    /**
     * There is no backing field: every get calls read and every set calls write, so two Preference
     * objects over the same key always agree.
     */
    var value: T
        get() = read()
        set(value) = write(value)
}

/**
 * The app's settings and session data.
 */
@Suppress("UNCHECKED_CAST")
class Preferences(private val store: IPreferences) {
    /**
     * The theme defaults to SYSTEM until one is stored.
     */
    val theme = Preference(
        { store.readThemePreference(THEME, Theme.SYSTEM) },
        { store.writeThemePreference(THEME, it) },
        store.themePreferenceFlow(THEME, Theme.SYSTEM)
    )
    /**
     * Passing false selects the Boolean overload of preference; the overload is chosen by the type
     * of the default.
     */
    val dynamicColors = preference(DYNAMIC_COLORS, false)
    val colorPalette = Preference(
        { store.readPalettePreference(PALETTE, Palette.DEFAULT) },
        { store.writePalettePreference(PALETTE, it) },
        store.palettePreferenceFlow(PALETTE, Palette.DEFAULT)
    )
    /**
     * Menu.entries[0] is CALENDAR, the first declared tab, so the calendar is the start page until
     * another is chosen.
     */
    val startPage = Preference(
        { EnumPreferenceReader(store, START_PAGE, Menu.entries[0])() as Menu },
        { store.writeEnum(START_PAGE, it) },
        StartPagePreferenceFlow(store, START_PAGE, Menu.entries[0]) as Flow<Menu>
    )
    /**
     * The layout defaults to COLUMN.
     */
    val listView = Preference(
        { ListViewPreferenceReader(store, LIST_VIEW, ListView.COLUMN) as ListView },
        { ListViewPreferenceWriter(store, LIST_VIEW, it) },
        ListViewPreferenceFlow(store, LIST_VIEW, ListView.COLUMN) as Flow<ListView>
    )
    /**
     * The rate list opens on ANIME by default.
     */
    val userRatesStartType = Preference(
        { store.readRatesStartTypePreference(RATES_TYPE, LinkedType.ANIME) },
        { store.writeRatesStartTypePreference(RATES_TYPE, it) },
        store.ratesStartTypePreferenceFlow(RATES_TYPE, LinkedType.ANIME)
    )
    /**
     * The rate list opens on WATCHING by default.
     */
    val userRatesStartWatchStatus = Preference(
        { store.readRatesStartStatusPreference(RATES_STATUS, WatchStatus.WATCHING) },
        { store.writeRatesStartStatusPreference(RATES_STATUS, it) },
        RatesStartStatusPreferenceFlow(store, RATES_STATUS, WatchStatus.WATCHING) as Flow<WatchStatus>
    )
    /**
     * true makes the list size shown by default.
     */
    val showUserRateListSize = preference(RATES_LIST_SIZE, true)
    val episodeAutoAdd = preference(EPISODE_AUTO_ADD, false)
    /**
     * The default is the device locale's language code, taken at each read, so it follows the
     * device until a language is stored. The flow gets the same reader, so both paths resolve the
     * default in the same way.
     */
    val language = Preference(
        { AnyPreferenceReader(store, LANGUAGE, Locale.getDefault().language)() as String },
        { store.putString(LANGUAGE, it) },
        flow(store, LANGUAGE) { AnyPreferenceReader(store, LANGUAGE, Locale.getDefault().language)() as String }
    )
    /**
     * The default of 256 MB is one of the CACHE_LIST sizes.
     */
    val cache = preference(CACHE, 256)
    val rememberCatalogOrder = preference(REMEMBER_CATALOG_ORDER, false)
    val rememberRatesOrder = preference(REMEMBER_RATES_ORDER, false)

    /**
     * The catalog order last chosen, kept while [rememberCatalogOrder] is on.
     */
    val catalogOrder = Preference(
        { CatalogOrderPreferenceReader(store, CATALOG_ORDER, Order.entries[0]) as Order },
        { CatalogOrderPreferenceWriter(store, CATALOG_ORDER, it) },
        CatalogOrderPreferenceFlow(store, CATALOG_ORDER, Order.entries[0]) as Flow<Order>
    )

    /**
     * The rate-list order last chosen, kept while [rememberRatesOrder] is on.
     */
    val ratesOrder = EnumPreferenceReader(store, RATES_ORDER, OrderRates.entries[0]).let {
        // One reader instance is shared by value and the flow, so both resolve the stored name and
        // the first OrderRates entry in the same way.
        Preference({ it() as OrderRates }, { value -> store.writeEnum(RATES_ORDER, value) }, flow(store, RATES_ORDER) { it() as OrderRates })
    }
    /**
     * The user's address list is off by default.
     */
    val useUserUrlList = preference(USE_USER_URL_LIST, false)

    /**
     * The user's own site addresses, tried instead of the built-in ones while [useUserUrlList] is on.
     */
    val userUrlList = jsonPreference(USER_URL_LIST, emptyList<String>())

    /**
     * The HTTP proxy for the catalogue site, null when it is off.
     */
    val proxyConfig = jsonPreference<ProxyConfig?>(PROXY, null)
    /**
     * yggdrasilEnabled defaults to false; its peers below are kept as a JSON list, empty by
     * default.
     */
    val yggdrasilEnabled = preference(YGGDRASIL_ENABLED, false)
    val yggdrasilPeers = jsonPreference(YGGDRASIL_PEERS, emptyList<String>())

    /**
     * The signed-in user's id, 0 when signed out.
     */
    val userId = preference(USER_ID, 0L)

    /**
     * The OAuth token, null when signed out.
     */
    val token: Token?
        get() = store.getString(TOKEN, "").ifEmpty { null }?.let { basicJson.decodeFromString<Token>(it) }

    /**
     * Stores the token; [Token.empty] signs out.
     */
    fun saveToken(token: Token) {
        // A token equal to Token.empty removes the key, so the token getter falls back to its
        // default and returns null. Any other token is stored as its JSON encoding.
        if (token == Token.empty) store.remove(TOKEN) else store.putString(TOKEN, basicJson.encodeToString(token))
    }

    /**
     * The AnimeLib session's token, null when signed out of AnimeLib.
     */
    val animeLibToken = jsonPreference<Token?>(ANIMELIB_TOKEN, null)

    /**
     * Turning it off forgets the stored order.
     */
    fun toggleRememberLastCatalogOrder(value: Boolean) {
        // The flag is written first; when it is off, the stored order is removed, and the next
        // read of catalogOrder gives Order.entries[0].
        rememberCatalogOrder.value = value
        if (!value) store.remove(CATALOG_ORDER)
    }

    /**
     * The same rule holds for the rate-list order: turning it off removes RATES_ORDER, so the
     * order falls back to its default.
     */
    fun toggleRememberLastRatesOrder(value: Boolean) {
        rememberRatesOrder.value = value
        if (!value) store.remove(RATES_ORDER)
    }

    /**
     * A value kept as JSON text.
     */
    private inline fun <reified T> jsonPreference(key: String, defaultValue: T): Preference<T> {
        // A missing or empty entry gives defaultValue; anything else is decoded with basicJson,
        // and decodeFromString throws on text that is not valid for T. For example, proxyConfig
        // set to null is stored as the text null, which decodes back to null.
        val read = { store.getString(key, "").ifEmpty { null }?.let { basicJson.decodeFromString<T>(it) } ?: defaultValue }
        // reified T lets encodeToString and decodeFromString find T's serializer at compile time,
        // which is why this helper is inline.
        return Preference(read, { store.putString(key, basicJson.encodeToString(it)) }, flow(store, key, read))
    }

    /**
     * The Boolean overload of preference, built from the Boolean reader, writer and flow helpers.
     */
    private fun preference(key: String, defaultValue: Boolean) = Preference(
        { BooleanPreferenceReader(store, key, defaultValue) },
        { BooleanPreferenceWriter(store, key, it) },
        BooleanPreferenceFlow(store, key, defaultValue)
    )

    /**
     * The Int overload, chosen for defaults such as cache's 256.
     */
    private fun preference(key: String, defaultValue: Int) = Preference(
        { IntPreferenceReader(store, key, defaultValue) },
        { IntPreferenceWriter(store, key, it) },
        IntPreferenceFlow(store, key, defaultValue)
    )

    /**
     * The Long overload, chosen for defaults such as userId's 0L.
     */
    private fun preference(key: String, defaultValue: Long) = Preference(
        { LongPreferenceReader(store, key, defaultValue) },
        { LongPreferenceWriter(store, key, it) },
        LongPreferenceFlow(store, key, defaultValue)
    )

    /**
     * These strings are the stored key names. Renaming one leaves the values saved under the old
     * name unread, so the setting falls back to its default.
     */
    private companion object {
        const val THEME = "theme"
        const val DYNAMIC_COLORS = "dynamic_colors"
        const val PALETTE = "color_palette"
        const val START_PAGE = "start_page"
        const val LIST_VIEW = "list_view"
        const val RATES_TYPE = "user_rates_start_type"
        const val RATES_STATUS = "user_rates_start_watch_status"
        const val RATES_LIST_SIZE = "show_user_rate_list_size"
        const val EPISODE_AUTO_ADD = "episode_auto_add"
        const val LANGUAGE = "language"
        const val CACHE = "cache"
        const val REMEMBER_CATALOG_ORDER = "remember_catalog_order"
        const val REMEMBER_RATES_ORDER = "remember_rates_order"
        const val CATALOG_ORDER = "catalog_order"
        const val RATES_ORDER = "rates_order"
        const val USE_USER_URL_LIST = "use_user_url_list"
        const val USER_URL_LIST = "user_url_list"
        const val PROXY = "proxy"
        const val YGGDRASIL_ENABLED = "yggdrasil_enabled"
        const val YGGDRASIL_PEERS = "yggdrasil_peers"
        const val USER_ID = "user_id"
        const val TOKEN = "token"
        const val ANIMELIB_TOKEN = "animelib_token"
    }
}

/**
 * The selected preference of [preferences] as state that follows its changes.
 */
@Composable
fun <T> rememberPreference(selector: Preferences.() -> Preference<T>): State<T> {
    // Remembering per preferences instance runs the selector once, which keeps the same flow
    // object so collectAsState does not restart its collection on recomposition.
    val preference = remember(preferences) { preferences.selector() }
    // The current stored value seeds the state, so the first frame shows the saved setting before
    // the flow emits anything.
    return preference.flow.collectAsState(preference.value)
}
