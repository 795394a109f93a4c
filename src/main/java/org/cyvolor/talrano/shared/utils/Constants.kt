package org.cyvolor.talrano.shared.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.*

/**
 * JSON for the site's REST answers and the parsers: keys the app has no field for are skipped, and
 * unquoted values are read as text where the app keeps text (a person's role counts).
 */
val basicJson = Json {
    ignoreUnknownKeys = true
    // Lets values arrive unquoted or loosely formatted where the app keeps them as text.
    isLenient = true
    // Absent keys decode as null for nullable fields that have no default. Null values are left
    // out when encoding.
    explicitNulls = false
}

/**
 * External link kinds the title pages show, by their API value, with their titles.
 */
val EXTERNAL_LINK_KINDS: Map<String, StringResource> = mapOf(
    "official_site" to Res.string.external_link_official_site,
    "wikipedia" to Res.string.external_link_wikipedia,
    "anime_news_network" to Res.string.external_link_anime_news_network,
    "myanimelist" to Res.string.external_link_myanimelist,
    "anime_db" to Res.string.external_link_anime_db,
    "world_art" to Res.string.external_link_world_art,
    "kinopoisk" to Res.string.external_link_kinopoisk,
    "kage_project" to Res.string.external_link_kage_project,
    "twitter" to Res.string.external_link_twitter,
    "smotret_anime" to Res.string.external_link_smotret_anime,
    "shiki" to Res.string.external_link_shiki,
    "amediateka" to Res.string.external_link_amediateka,
    "crunchyroll" to Res.string.external_link_crunchyroll,
    "amazon" to Res.string.external_link_amazon,
    "hidive" to Res.string.external_link_hidive,
    "hulu" to Res.string.external_link_hulu,
    "ivi" to Res.string.external_link_ivi,
    "kinopoisk_hd" to Res.string.external_link_kinopoisk_hd,
    "wink" to Res.string.external_link_wink,
    "netflix" to Res.string.external_link_netflix,
    "okko" to Res.string.external_link_okko,
    "youtube" to Res.string.external_link_youtube,
    "remanga" to Res.string.external_link_remanga,
    "mangalib" to Res.string.external_link_mangalib,
    "mangaupdates" to Res.string.external_link_mangaupdates,
    "readmanga" to Res.string.external_link_readmanga,
    "mangadex" to Res.string.external_link_mangadex,
    "mangafox" to Res.string.external_link_mangafox,
    "mangachan" to Res.string.external_link_mangachan,
    "mangahub" to Res.string.external_link_mangahub,
    "novel_tl" to Res.string.external_link_novel_tl,
    "ruranobe" to Res.string.external_link_ruranobe,
    "ranobelib" to Res.string.external_link_ranobelib,
    "novelupdates" to Res.string.external_link_novelupdates
)

/**
 * Staff roles (as the site names them in Russian) that put a person among the main authors.
 */
val ROLES_RUSSIAN = setOf(
    "Автор оригинала",
    "Режиссёр",
    "Режиссер",
    "Сюжет",
    "Рисовка",
    "Сюжет и рисовка",
    "Сценарий",
)

/**
 * Image cache sizes offered in the settings, in megabytes.
 */
val CACHE_LIST = listOf(64, 128, 256, 512, 1024)

/**
 * Turns an HTML description into styled text with its links; null gives empty text.
 */
fun String?.fromHtml(): AnnotatedString = AnnotatedString.fromHtml(orEmpty())
