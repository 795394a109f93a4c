/*
 * Converts a stored rate, which refers to an anime or a manga, into the UI rate row, filling
 * defaults for missing counts and titles.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import kotlin.time.Instant
import org.cyvolor.talrano.shared.models.data.BaseRate
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.ui.Formatter

fun BaseRate.mapper(): UserRate {
    // Anime fields win when both are present. With neither, the id is 0, which also goes to the
    // poster fallback.
    val contentId = anime?.id ?: manga?.id ?: 0L
    val name = anime?.name ?: manga?.name
    val russian = anime?.russian ?: manga?.russian

    // Kind text is matched against enum names ignoring case. A missing or unknown kind falls back
    // to the first enum entry.
    val kind = (anime?.kind ?: manga?.kind)?.let { kind ->
        Kind.entries.find { it.name.equals(kind, true) }
    } ?: Kind.entries[0]

    // Instant.parse throws on a malformed createdAt or updatedAt. A score of 0 shows as "-". An
    // empty Russian title falls back to name, then to "".
    return UserRate(
        chapters = chapters ?: 0,
        contentId = contentId.toString(),
        createdAt = Instant.parse(this.createdAt),
        episodes = this.episodes ?: 0,
        episodesSorting = this.anime?.episodes ?: this.manga?.chapters ?: 0,
        fullChapters = Formatter.getFullEpisodes(this.manga?.chapters, this.manga?.status),
        fullEpisodes = Formatter.getFullEpisodes(this.anime?.episodes, this.anime?.status),
        id = this.id,
        kindEnum = kind,
        kindString = kind.title,
        poster = this.manga?.image?.original
            ?: Formatter.replaceMissingAnimePoster(this.anime?.image?.original, contentId),
        rewatches = this.rewatches,
        rewatchExists = this.rewatches > 0,
        score = this.score,
        scoreString = if (this.score != 0) this.score.toString() else "-",
        status = this.status,
        text = this.text,
        title = if (!russian.isNullOrEmpty()) russian else name ?: "",
        updatedAt = Instant.parse(this.updatedAt),
        volumes = this.volumes ?: 0
    )
}
