/*
 * Holds a user's favourites as eight lists of one entry type, one list per section. Every field
 * has a default, so a section missing from the JSON decodes as an empty list.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * A user's favourites by section.
 */
@Serializable
data class Favourites(
    val animes: List<Favourite> = emptyList(),
    val mangas: List<Favourite> = emptyList(),
    val ranobe: List<Favourite> = emptyList(),
    val characters: List<Favourite> = emptyList(),
    val people: List<Favourite> = emptyList(),
    val mangakas: List<Favourite> = emptyList(),
    val seyu: List<Favourite> = emptyList(),
    val producers: List<Favourite> = emptyList(),
) {
    /**
     * One favourited item. Fields missing from the JSON take their defaults, and russian stays
     * null when absent.
     */
    @Serializable
    data class Favourite(
        val id: Long = 0,
        val name: String = "",
        val russian: String? = null,
        val image: String = "",
    )
}
