/*
 * Converts data-layer content records and character query results into the UI list and relation
 * models. The title is the Russian name unless it is null or empty, in which case it is the plain
 * name. Kind and status are matched to enum entries by name, ignoring case, and fall back to the
 * first entry when nothing matches. toRelated and toContent share this logic, and toRelated also
 * copies linkedType from the matched kind.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.generated.common.CharacterListQuery
import org.cyvolor.talrano.shared.models.data.BasicContent
import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.ui.Formatter

// Unknown or missing kind/status values fall back to the first enum entry
fun BasicContent.toRelated(relationText: String = "") = Related(
    id = "$id",
    title = russian?.ifEmpty { null } ?: name,
    poster = Formatter.replaceMissingAnimePoster(image.original, id),
    kind = Kind.entries.firstOrNull { it.name.equals(kind, ignoreCase = true) } ?: Kind.entries[0],
    season = Formatter.getSeason(airedOn, kind),
    score = Formatter.convertScore(score),
    status = Status.entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: Status.entries[0],
    relationText = relationText,
    linkedType = (Kind.entries.firstOrNull { it.name.equals(kind, ignoreCase = true) } ?: Kind.entries[0]).linkedType,
)

/**
 * Unlike toRelated, the score is converted only when it is present, so a null score stays null
 * here. No relationText or linkedType is set. For example, russian "" with name "X" gives the
 * title "X".
 */
fun BasicContent.toContent() = Content(
    id = "$id",
    title = russian?.ifEmpty { null } ?: name,
    poster = Formatter.replaceMissingAnimePoster(image.original, id),
    kind = Kind.entries.firstOrNull { it.name.equals(kind, ignoreCase = true) } ?: Kind.entries[0],
    season = Formatter.getSeason(airedOn, kind),
    score = score?.let { Formatter.convertScore(it) },
    status = Status.entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: Status.entries[0],
)

/**
 * The type is fully qualified because the imported BasicContent is the data model, not this list
 * model. A missing poster becomes an empty string.
 */
fun CharacterListQuery.Data.Character.mapper() = org.cyvolor.talrano.shared.models.ui.list.BasicContent(
    id = id,
    title = russian?.ifEmpty { null } ?: name,
    poster = poster?.mainUrl ?: "",
)
