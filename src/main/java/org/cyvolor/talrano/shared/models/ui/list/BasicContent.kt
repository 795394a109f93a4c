package org.cyvolor.talrano.shared.models.ui.list

/**
 * An entry of a list or a page of items: a title, a person, a user, a club or a picture.
 */
open class BasicContent(
    val id: String,
    val title: String,
    val poster: String,
)
