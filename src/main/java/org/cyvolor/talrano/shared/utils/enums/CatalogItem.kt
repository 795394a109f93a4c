/*
 * Lists the catalog's sections, each with the string resource used as its visible title.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * The catalog's sections.
 */
enum class CatalogItem(val title: StringResource) {
    ANIME(Res.string.text_anime),
    MANGA(Res.string.text_manga),
    RANOBE(Res.string.text_ranobe),
    CHARACTERS(Res.string.text_characters),
    PEOPLE(Res.string.text_people),
    USERS(Res.string.text_users),
}
