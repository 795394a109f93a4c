package org.cyvolor.talrano.shared.models.ui.list

import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status

/**
 * A title of a list, with its kind, season, score and status; score is null when it has none.
 */
open class Content(
    id: String,
    title: String,
    poster: String,
    val kind: Kind,
    val season: ResourceText,
    val score: String?,
    val status: Status,
) : BasicContent(id, title, poster)
