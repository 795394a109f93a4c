package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.extensions.toFullUrl

/**
 * The Russian name is preferred when present; a missing image gives an empty poster.
 */
fun BasicInfo.toBasicContent() = BasicContent(
    id = "$id",
    title = russian?.ifEmpty { null } ?: name,
    poster = image.original?.toFullUrl().orEmpty(),
)
