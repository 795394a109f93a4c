package org.cyvolor.talrano.shared.utils.extensions

import org.cyvolor.talrano.shared.utils.enums.LinkedType

/**
 * The linked type as the favourites API names it: "Anime", "Manga", "Ranobe", "Character", "Person".
 */
fun LinkedType.toValue(): String = name.lowercase().replaceFirstChar { it.uppercase() }
