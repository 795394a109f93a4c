/*
 * Builds the screen-level Anime model for one title from two GraphQL responses, together with
 * separately loaded franchise data, similar titles, paged comment and review flows and a favourite
 * flag. The main response supplies the core fields, and the extra response supplies characters,
 * staff, chronology, related entries and score and status statistics. All work happens in one
 * expression inside create, and each Anime field is derived independently from these inputs. Raw
 * enum strings are matched to Kind, Status, Origin and Rating by case-insensitive name. When the
 * value is null or unknown, the first entry of that enum is used instead. Nothing is kept between
 * calls, and the paging flows are passed through untouched.
 */
package org.cyvolor.talrano.shared.models.ui.mappers.shiki

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import org.cyvolor.talrano.generated.common.AnimeMainQuery
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.Genre
import org.cyvolor.talrano.shared.models.ui.Review
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.models.ui.Studio
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.models.ui.mappers.toContent
import org.cyvolor.talrano.shared.models.ui.mappers.toMappedList
import org.cyvolor.talrano.shared.models.ui.mappers.toStatistics
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.talrano.shared.utils.ROLES_RUSSIAN
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Origin
import org.cyvolor.talrano.shared.utils.enums.Rating
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.enums.VideoKind
import org.cyvolor.talrano.shared.utils.ui.Formatter
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_minutes_short
import talrano.composeapp.generated.resources.text_unknown

/**
 * Holds only create and keeps no fields, so one call never affects another.
 */
object AnimeMapper {

    /**
     * The opt-in is needed because the user rate is stamped with Clock.System.now() from
     * kotlin.time. Lists are filtered as they are built. Chronology titles fall back to name when
     * russian is null or empty. Main characters are those whose rolesRu contains "Main". Main
     * staff need at least one role listed in ROLES_RUSSIAN. Links keep only kinds that are keys of
     * EXTERNAL_LINK_KINDS. Related entries are deduplicated by id. Videos are deduplicated by url
     * and sorted by kind, and video keeps only the first three while videoGrouped passes all of
     * them to VideoKind.group.
     */
    @OptIn(ExperimentalTime::class)
    fun create(
        main: AnimeMainQuery.Data.Anime,
        extra: AnimeExtraQuery.Data.Anime,
        franchise: Franchise,
        similar: List<AnimeBasic>,
        comments: Flow<PagingData<Comment>>,
        reviews: Flow<PagingData<Review>>,
        favoured: Boolean
    ): Anime = Anime(
        airedOn = Formatter.convertDate(main.airedOn?.date, false),
        charactersAll = extra.characterRoles.orEmpty().map { it.toBasicContent() },
        charactersMain = extra.characterRoles.orEmpty()
            .filter { it.rolesRu.contains("Main") }
            .map { it.toBasicContent() },
        chronology = extra.chronology.orEmpty().map { chronology ->
            Content(
                id = chronology.id,
                title = chronology.russian.takeIf { it?.isNotEmpty() == true } ?: chronology.name,
                poster = chronology.poster?.mainUrl.orEmpty(),
                kind = Kind.entries.find { it.name.equals(chronology.kind?.rawValue, true) } ?: Kind.entries[0],
                season = Formatter.getSeason(chronology.airedOn?.date, chronology.kind?.rawValue),
                score = chronology.score?.let { Formatter.convertScore(it) },
                status = Status.entries.find { it.name.equals(chronology.status?.rawValue, true) } ?: Status.entries[0]
            )
        },
        comments = comments,
        description = main.descriptionHtml.fromHtml(),
        duration = main.duration?.takeIf { it != 0 }?.let {
            // A null or zero duration yields null, so no "0 min" label appears. Otherwise a value
            // such as 24 becomes the static part "24 " followed by the localized short-minutes
            // resource, kept as two parts of a MultiString.
            ResourceText.MultiString(
                listOf(
                    ResourceText.StaticString("$it "),
                    ResourceText.StringResource(Res.string.text_minutes_short)
                )
            )
        },
        episodes = when (Status.entries.find { it.name.equals(main.status?.rawValue, true) } ?: Status.entries[0]) {
            // The status is parsed with the same first-entry fallback used elsewhere. For an
            // ongoing title, the aired count is shown against the text from
            // Formatter.getFullEpisodes(main.episodes), so 5 aired episodes read as "5 / "
            // followed by that helper's result.
            Status.ONGOING -> "${main.episodesAired} / ${Formatter.getFullEpisodes(main.episodes)}"
            // A released title shows the total on both sides, so 12 episodes give "12 / 12" and
            // episodesAired is ignored. Any other status prints the raw aired and total counts,
            // such as "0 / 12" when nothing has aired yet.
            Status.RELEASED -> "${main.episodes} / ${main.episodes}"
            else -> "${main.episodesAired} / ${main.episodes}"
        },
        fandubbers = main.fandubbers.sorted(),
        fansubbers = main.fansubbers.sorted(),
        favoured = AsyncData.Success(favoured),
        franchise = main.franchise.orEmpty(),
        franchiseList = franchise.toMappedList(),
        genres = main.genres?.map { Genre(it.id, it.russian) },
        id = main.id,
        kind = (Kind.entries.find { it.name.equals(main.kind?.rawValue, true) } ?: Kind.entries[0]).title,
        licenseName = main.licenseNameRu.orEmpty(),
        licensors = main.licensors.orEmpty(),
        links = main.externalLinks.orEmpty()
            .filter { EXTERNAL_LINK_KINDS.containsKey(it.kind.rawValue) }
            .map { it.mapper() },
        nextEpisodeAt = Formatter.getNextEpisode(main.nextEpisodeAt),
        origin = (Origin.entries.find { it.name.equals(main.origin?.rawValue, true) } ?: Origin.entries[0]).title,
        personAll = extra.personRoles.orEmpty().map { it.toContent() },
        personMain = extra.personRoles.orEmpty()
            .filter { role ->
                role.rolesRu.any { ROLES_RUSSIAN.contains(it) }
            }.map { it.toContent() },
        poster = Formatter.replaceMissingAnimePoster(main.poster?.originalUrl, main.id),
        rating = (Rating.entries.find { it.name.equals(main.rating?.rawValue, true) } ?: Rating.entries[0]).title,
        related = extra.related.orEmpty()
            .map { it.mapper() }
            .distinctBy { it.id },
        releasedOn = Formatter.convertDate(main.releasedOn?.date, false),
        reviews = reviews,
        score = Formatter.convertScore(main.score),
        screenshots = main.screenshots.map { it.originalUrl },
        similar = similar.map { it.toContent() },
        stats = extra.scoresStats?.toStatistics(AnimeExtraQuery.Data.Anime.ScoresStat::count) { ResourceText.StaticString(it.score.toString()) }?.let {
            // toStatistics yields a pair whose first value is the summed count. Score buckets are
            // labelled by the plain score number.
            Statistics(it.first, it.second)
        } to extra.statusesStats?.toStatistics(
            AnimeExtraQuery.Data.Anime.StatusesStat::count
        ) { ResourceText.StringResource(Formatter.getWatchStatus(it.status.rawValue, LinkedType.ANIME)) }?.let {
            // Status buckets are labelled with the string resource that Formatter.getWatchStatus
            // picks for that status under LinkedType.ANIME. The stats field is a Pair of score and
            // status Statistics, and either side is null on its own when the extra response has no
            // data for it.
            Statistics(it.first, it.second)
        },
        status = (Status.entries.find { it.name.equals(main.status?.rawValue, true) } ?: Status.entries[0]).animeTitle
            ?: Res.string.text_unknown,
        studio = main.studios.firstOrNull()?.let {
            // Only the first studio is kept and any others are dropped. A studio without an image
            // gets an empty URL, and a title with no studios gets a null studio.
            Studio(it.id, it.name, it.imageUrl.orEmpty())
        },
        title = main.russian?.let { "$it / ${main.name}" } ?: main.name,
        userRate = AsyncData.Success(
            main.userRate?.let {
                // Built only when the query returned a rate for the current user; otherwise the
                // Success wraps null. Both timestamps are the time of mapping, not the server's,
                // and episodesSorting and fullChapters are fixed empty values since this is an anime rate.
                UserRate(
                    chapters = it.chapters,
                    contentId = main.id,
                    createdAt = Clock.System.now(),
                    episodes = it.episodes,
                    episodesSorting = 0,
                    fullChapters = "",
                    fullEpisodes = Formatter.getFullEpisodes(main.episodes, main.status?.rawValue),
                    id = it.id.toLong(),
                    kindEnum = Kind.entries.find { kind -> kind.name.equals(main.kind?.rawValue, true) } ?: Kind.entries[0],
                    kindString = (Kind.entries.find { it.name.equals(main.kind?.rawValue, true) } ?: Kind.entries[0]).title,
                    poster = main.poster?.originalUrl.orEmpty(),
                    rewatches = it.rewatches,
                    rewatchExists = it.rewatches > 0,
                    score = it.score,
                    // An unrated entry is shown as "-"
                    scoreString = (it.score.takeIf { score -> score != 0 } ?: '-').toString(),
                    status = it.status.rawValue,
                    text = it.text,
                    title = main.russian ?: main.name,
                    updatedAt = Clock.System.now(),
                    volumes = it.volumes
                )
            }
        ),
        url = main.url,
        video = main.videos
            .distinctBy { it.url }.sortedBy { it.kind }
            .map { video ->
                Video(
                    url = video.url,
                    imageUrl = "https:${video.imageUrl}",
                    kind = video.kind.rawValue,
                    name = video.name
                )
            }.take(3),
        videoGrouped = main.videos
            .distinctBy { it.url }.sortedBy { it.kind }
            .map { video ->
                Video(
                    url = video.url,
                    imageUrl = "https:${video.imageUrl}",
                    kind = video.kind.rawValue,
                    name = video.name
                )
            }.let { VideoKind.group(it) }
    )
}
