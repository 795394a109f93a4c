/*
 * Maps generated fragment types into UI list models: a person's role becomes a Content card, and a
 * related entry becomes a Related item. Each Related field takes the anime value when present,
 * otherwise the manga value.
 */
package org.cyvolor.talrano.shared.models.ui.mappers.shiki

import org.cyvolor.talrano.generated.talrano.fragment.PersonRole
import org.cyvolor.talrano.generated.talrano.fragment.RelatedFragment
import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.ui.Formatter

/**
 * A null or empty Russian name falls back to the original name. The roles, joined with ", ", fill
 * the score slot, while kind, season and status are fixed placeholders.
 */
fun PersonRole.toContent(): Content {
    return Content(
        id = this.person.id,
        title = this.person.russian.takeIf { !it.isNullOrEmpty() } ?: this.person.name,
        poster = this.person.poster?.originalUrl ?: "",
        kind = Kind.SPECIAL,
        season = ResourceText.StaticString(""),
        score = this.rolesRu.joinToString(),
        status = Status.RELEASED
    )
}

/**
 * Kind and status match case-insensitively. A missing or unmatched raw value falls back to the
 * first enum entry. linkedType is MANGA whenever anime is null, even if manga is null too.
 */
fun RelatedFragment.mapper() = Related(
    id = anime?.id ?: manga?.id ?: "",
    title = anime?.russian ?: anime?.name ?: manga?.russian ?: manga?.name ?: "",
    poster = Formatter.replaceMissingAnimePoster(
        anime?.poster?.originalUrl ?: manga?.poster?.originalUrl, anime?.id ?: manga?.id
    ),
    kind = Kind.entries.find { it.name.equals(anime?.kind?.rawValue ?: manga?.kind?.rawValue, true) }
        ?: Kind.entries[0],
    season = Formatter.getSeason(anime?.airedOn?.date ?: manga?.airedOn?.date, anime?.kind?.rawValue ?: manga?.kind?.rawValue),
    score = Formatter.convertScore(anime?.score ?: manga?.score),
    status = Status.entries.find {
        it.name.equals(
            anime?.status?.rawValue ?: manga?.status?.rawValue,
            true
        )
    } ?: Status.entries[0],
    relationText = relationText.orEmpty(),
    linkedType = if (anime != null) LinkedType.ANIME else LinkedType.MANGA
)
