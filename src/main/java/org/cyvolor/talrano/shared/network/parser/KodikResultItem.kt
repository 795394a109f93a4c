package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One translation of one title. A film has no seasons; its own [link] is its only episode.
 */
@Serializable
data class KodikResultItem(
    val id: String,
    val link: String,
    val title: String = "",
    @SerialName("title_orig") val titleOrig: String = "",
    @SerialName("last_season") val lastSeason: Int = 1,
    @SerialName("imdb_id") val imdbId: String = "",
    val translation: KodikTranslation,
    val seasons: Map<String, KodikSeason> = emptyMap(),
)

/**
 * The type is "subtitles" for a subtitled translation, "voice" for a dub.
 */
@Serializable
data class KodikTranslation(
    val id: Long,
    val title: String,
    val type: String = "",
)
