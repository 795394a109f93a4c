package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A character with the titles it appears in and its voice actors.
 */
@Serializable
class Character : BasicInfo() {
    @SerialName("alt_name")
    val altName: String? = null
    val japanese: String? = null
    @SerialName("description_html")
    val descriptionHTML: String? = null
    /**
     * favoured defaults to false, so a response without it reads as not favoured.
     */
    val favoured: Boolean = false
    val animes: List<AnimeBasic> = emptyList()
    val mangas: List<MangaBasic> = emptyList()
    val seyu: List<BasicInfo> = emptyList()
}
