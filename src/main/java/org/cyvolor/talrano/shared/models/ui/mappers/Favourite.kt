/*
 * Groups a user's favourites into a map from FavouriteItem to list entries. Empty categories are
 * left out.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.data.Favourites
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.enums.FavouriteItem

/**
 * Capacity is set to the number of FavouriteItem entries. Keys are inserted in the order anime,
 * manga, ranobe, characters, people, mangakas, seyu, then producers under OTHERS. A category with
 * no items has no key, so a lookup for it returns null rather than an empty list.
 */
fun Favourites.toBasicContentMap(): Map<FavouriteItem, List<BasicContent>> = buildMap(FavouriteItem.entries.size) {
    if (animes.isNotEmpty()) {
        this[FavouriteItem.ANIME] = animes.toBasicContent()
    }
    if (mangas.isNotEmpty()) {
        this[FavouriteItem.MANGA] = mangas.toBasicContent()
    }
    if (ranobe.isNotEmpty()) {
        this[FavouriteItem.RANOBE] = ranobe.toBasicContent()
    }

    if (characters.isNotEmpty()) {
        this[FavouriteItem.CHARACTERS] = characters.toBasicContent()
    }
    if (people.isNotEmpty()) {
        this[FavouriteItem.PEOPLE] = people.toBasicContent()
    }
    if (mangakas.isNotEmpty()) {
        this[FavouriteItem.MANGAKAS] = mangakas.toBasicContent()
    }
    if (seyu.isNotEmpty()) {
        this[FavouriteItem.SEYU] = seyu.toBasicContent()
    }

    if (producers.isNotEmpty()) {
        this[FavouriteItem.OTHERS] = producers.toBasicContent()
    }
}

/**
 * Every "x64" in the image string is replaced with "x96", so ".../x64/1.jpg" becomes
 * ".../x96/1.jpg". The title falls back to name when russian is null or empty.
 */
private fun List<Favourites.Favourite>.toBasicContent() = map { content ->
    BasicContent(
        id = content.id.toString(),
        title = content.russian?.ifEmpty { null } ?: content.name,
        poster = content.image.replace("x64", "x96")
    )
}
