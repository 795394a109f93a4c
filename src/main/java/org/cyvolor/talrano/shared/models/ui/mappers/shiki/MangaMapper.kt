/*
 * Assembles the screen-level Manga model from the main and extra GraphQL query results, plus a
 * supplied franchise, similar titles, a comments paging flow and a favourite flag. A single create
 * call derives every Manga field inline. Scalar details such as dates, score, status and title
 * come from main, while characters, people, chronology, related entries and statistics come from
 * extra. Null lists become empty lists before mapping. The favourite flag and user rate are
 * wrapped as already-successful AsyncData, and the object keeps no state between calls.
 */
package org.cyvolor.talrano.shared.models.ui.mappers.shiki

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlin.time.Clock
import org.cyvolor.talrano.generated.common.MangaMainQuery
import org.cyvolor.talrano.generated.common.type.MangaKindEnum
import org.cyvolor.talrano.generated.talrano.MangaExtraQuery
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.Genre
import org.cyvolor.talrano.shared.models.ui.Manga
import org.cyvolor.talrano.shared.models.ui.Publisher
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.models.ui.mappers.toContent
import org.cyvolor.talrano.shared.models.ui.mappers.toMappedList
import org.cyvolor.talrano.shared.models.ui.mappers.toStatistics
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.talrano.shared.utils.ROLES_RUSSIAN
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.extensions.find
import org.cyvolor.talrano.shared.utils.extensions.safeEquals
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_manga
import talrano.composeapp.generated.resources.text_ranobe

/**
 * Holds no fields, so create can be called from any caller without setup.
 */
internal object MangaMapper {

    /**
     * Main characters are those whose rolesRu list holds the exact string "Main"; all characters
     * are mapped regardless. The title joins both names as "russian / name" only when russian is
     * non-null; otherwise name alone is used.
     */
    fun create(
        main: MangaMainQuery.Data.Manga,
        extra: MangaExtraQuery.Data.Manga,
        franchise: Franchise,
        similar: List<MangaBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean,
    ) = Manga(
        airedOn = Formatter.convertDate(main.airedOn?.date, false),
        chapters = main.chapters.toString(),
        charactersAll = extra.characterRoles.orEmpty()
            .map { it.toBasicContent() },
        charactersMain = extra.characterRoles.orEmpty()
            .mapNotNull { if (it.rolesRu.contains("Main")) it.toBasicContent() else null },
        chronology = extra.chronology.orEmpty().map {
            // When russian is null or empty the entry title falls back to name, so an empty
            // russian string never shows a blank title. Score stays null when absent instead of
            // being converted.
            Content(
                id = it.id,
                poster = it.poster?.mainUrl.orEmpty(),
                kind = Enum.find<Kind>(it.kind?.rawValue),
                status = Enum.find<Status>(it.status?.rawValue),
                score = it.score?.let { s -> Formatter.convertScore(s) },
                title = it.russian.takeUnless { r -> r.isNullOrEmpty() } ?: it.name,
                season = Formatter.getSeason(it.airedOn?.date, it.kind?.rawValue)
            )
        },
        comments = comments,
        description = main.descriptionHtml.fromHtml(),
        favoured = AsyncData.Success(favoured),
        franchise = main.franchise.orEmpty(),
        franchiseList = franchise.toMappedList(),
        genres = main.genres?.map { Genre(it.id, it.russian) },
        id = main.id,
        isOngoing = Status.ONGOING safeEquals main.status?.rawValue,
        kindEnum = Enum.find<Kind>(main.kind?.rawValue),
        kindTitle = Enum.find<Kind>(main.kind?.rawValue).title,
        kindString = when (main.kind) {
            // Only light_novel and novel are labelled with the ranobe text; every other kind,
            // including a null kind, gets the manga text.
            MangaKindEnum.light_novel, MangaKindEnum.novel -> Res.string.text_ranobe
            else -> Res.string.text_manga
        },
        licenseNameRu = main.licenseNameRu.orEmpty(),
        licensors = main.licensors.orEmpty(),
        links = main.externalLinks.orEmpty().mapNotNull {
            // Links whose kind raw value is not in EXTERNAL_LINK_KINDS are dropped rather than
            // mapped.
            if (it.kind.rawValue in EXTERNAL_LINK_KINDS) it.mapper()
            else null
        },
        personAll = extra.personRoles.orEmpty().map { it.toContent() },
        personMain = extra.personRoles.orEmpty().mapNotNull { role ->
            role.rolesRu.forEach { item ->
                if (ROLES_RUSSIAN.contains(item)) {
                    // Returns at the first Russian role name found in ROLES_RUSSIAN, so a person
                    // with several matching roles still appears once.
                    return@mapNotNull role.toContent()
                }
            }
            // Reached only when none of the person's roles matched, which removes that person from
            // the main list.
            return@mapNotNull null
        },
        poster = main.poster?.originalUrl.orEmpty(),
        publisher = main.publishers.firstOrNull()?.let { Publisher(it.id, it.name) },
        related = extra.related.orEmpty().map { it.mapper() },
        releasedOn = Formatter.convertDate(main.releasedOn?.date, false),
        score = Formatter.convertScore(main.score),
        similar = similar.map { it.toContent() },
        stats = Pair(
            extra.scoresStats?.let { stats ->
                val (total, scores) = stats.toStatistics(
                    MangaExtraQuery.Data.Manga.ScoresStat::count,
                    { ResourceText.StaticString(it.score.toString()) })
                // Each score bucket is labelled with its score number as a plain string, and
                // toStatistics reads the count of each bucket.
                Statistics(total, scores)
            },
            extra.statusesStats?.let { stats ->
                val (total, statuses) = stats.toStatistics(
                    MangaExtraQuery.Data.Manga.StatusesStat::count,
                    { ResourceText.StringResource(Formatter.getWatchStatus(it.status.rawValue, LinkedType.MANGA)) }
                )
                // Status buckets are labelled with the manga variant of the status string
                // resource.
                Statistics(total, statuses)
            }
        ),
        status = Enum.find<Status>(main.status?.rawValue).mangaTitle,
        title = if (main.russian == null) main.name else "${main.russian} / ${main.name}",
        userRate = AsyncData.Success(main.userRate?.let {
            // Falls back to an empty string when the entry has no poster.
            val image = main.poster?.originalUrl.orEmpty()
            // Uses russian alone when present, unlike the combined title of the Manga itself.
            val title = main.russian ?: main.name
            // Built only when the user has a rate; otherwise userRate is Success(null). Both
            // timestamps take the mapping time. The rewatch flag is true for any count above zero,
            // and a score of 0 is shown as "-" while 7 becomes "7".
            UserRate(
                it.chapters,
                main.id,
                Clock.System.now(),
                it.episodes,
                0,
                Formatter.getFullEpisodes(main.chapters, main.status?.rawValue),
                "",
                it.id.toLong(),
                Enum.find<Kind>(main.kind?.rawValue),
                Enum.find<Kind>(main.kind?.rawValue).title,
                image,
                it.rewatches,
                it.rewatches > 0,
                it.score,
                if (it.score != 0) it.score.toString() else "-",
                it.status.rawValue,
                it.text,
                title,
                Clock.System.now(),
                it.volumes
            )
        }),
        url = main.url,
        volumes = main.volumes.toString()
    )

}
