package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * The sections of a user's favourites; producers are shown under OTHERS.
 */
enum class FavouriteItem(val title: StringResource) {
    // Unlike CatalogItem there is no USERS section, and people are split into PEOPLE, MANGAKAS and
    // SEYU.
    ANIME(Res.string.text_anime),
    MANGA(Res.string.text_manga),
    RANOBE(Res.string.text_ranobe),
    CHARACTERS(Res.string.text_characters),
    PEOPLE(Res.string.text_people),
    MANGAKAS(Res.string.text_mangakas),
    SEYU(Res.string.text_seyu),
    OTHERS(Res.string.text_others),
}
