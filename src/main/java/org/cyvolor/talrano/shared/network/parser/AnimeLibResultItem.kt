package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A title: its AnimeLib id, the link to the same title on the catalogue site, and the teams that
 * translate it.
 */
@Serializable
data class AnimeLibResultItem(
    val id: Long,
    @SerialName("catalogue_href") val shikimoriHref: String = "",
    val teams: List<AnimeLibTeamItem> = emptyList(),
)
