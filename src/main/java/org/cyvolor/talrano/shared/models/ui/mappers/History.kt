/*
 * Maps a history entry and its optional target into the UI history item.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.ui.History
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.models.data.History as DataHistory

fun DataHistory.mapper(): History {
    // With a null target, targetId and rawImage are null, the title becomes an empty string, and
    // targetId is stored as null.
    val targetId = target?.id
    val rawImage = target?.image?.original

    // Unknown or missing kind falls back to the first enum entry
    val kind = Kind.entries.firstOrNull { it.name.equals(target?.kind, ignoreCase = true) } ?: Kind.entries[0]
    return History(
        id = "$id",
        targetTitle = target?.russian?.ifEmpty { null } ?: target?.name ?: "",
        targetImage = if (kind.linkedType != LinkedType.ANIME) {
            rawImage ?: ""
        } else {
            Formatter.replaceMissingAnimePoster(rawImage, targetId)
        },
        targetId = targetId?.toString(),
        description = description.fromHtml(),
        createdAt = Formatter.convertDate(createdAt),
        kind = kind,
    )
}
