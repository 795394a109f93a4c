package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.ui.VideoVoice
import org.cyvolor.talrano.shared.network.parser.AnimeLibEpisode
import org.cyvolor.talrano.shared.network.parser.AnimeLibEpisodeDetail
import org.cyvolor.talrano.shared.network.parser.AnimeLibTeamItem
import org.cyvolor.talrano.shared.network.parser.CollapsSeasonData
import org.cyvolor.talrano.shared.network.parser.CvhPlaylist
import org.cyvolor.talrano.shared.network.parser.KodikResultItem

/**
 * Every voice lists its episodes by ascending number, whatever order the source gave them.
 * episodesCount is the size of that list.
 */
private fun voice(id: String, title: String, hasSubtitles: Boolean, episodes: List<EpisodeModel>) =
    VideoVoice(id = id, title = title, hasSubtitles = hasSubtitles, episodesCount = episodes.size, episodes = episodes.sortedBy { it.number })

/**
 * Kodik: one translation with the episodes of all its seasons; a film is its own single episode.
 */
fun KodikResultItem.toVideoVoice() = voice(
    id = translation.id.toString(),
    title = translation.title,
    hasSubtitles = translation.type == "subtitles",
    episodes = seasons.values.flatMap { season -> season.episodes.map { EpisodeModel(link = it.value.link, number = it.key.toInt()) } }
        .ifEmpty { listOf(EpisodeModel(link = link, number = 1)) },
)

/**
 * Collaps: in [season], one voice per audio track name, then one per subtitle name, each with the
 * episodes that carry it. Every voice of an episode shares its stream.
 */
fun List<CollapsSeasonData>.toVideoVoices(season: Int): List<VideoVoice> {
    // A season the data does not have gives no episodes and so no voices.
    val episodes = find { it.season == season }?.episodes.orEmpty()
    // Audio names come before subtitle names, and a name found in both gets two voices. Ids are
    // list positions: two audio tracks and one subtitle give ids 0, 1 and 2.
    val tracks = episodes.flatMap { it.voices }.distinct().map { it to false } + episodes.flatMap { it.subtitles }.distinct().map { it to true }
    return tracks.mapIndexed { index, (name, subtitles) ->
        voice("$index", name, subtitles, episodes.filter { name in if (subtitles) it.subtitles else it.voices }.map { EpisodeModel(link = it.hls, number = it.episode) })
    }
}

/**
 * CVH: in [season], one voice per studio, each episode linking its video id.
 */
fun CvhPlaylist.toVideoVoices(season: Int): List<VideoVoice> =
    items.filter { it.season == season }.groupBy { it.voiceStudio }.entries.mapIndexed { index, (studio, items) ->
        voice("$index", studio, items.first().voiceType == "Субтитры", items.map { EpisodeModel(link = it.id, number = it.episode) })
    }

/**
 * AnimeLib: every team of the title offers every episode; which team really has an episode shows
 * once its details are loaded ([toEpisodeVoices]).
 */
fun List<AnimeLibEpisode>.toVideoVoices(teams: List<AnimeLibTeamItem>): List<VideoVoice> {
    // Only the part before a dot counts, so episode "12.5" gets number 12 and shares it with
    // episode 12. A part that is not a number throws.
    val episodes = map { EpisodeModel(link = it.id.toString(), number = it.number.substringBefore('.').toInt()) }
    return teams.map { voice(it.id.toString(), it.name, false, episodes) }
}

/**
 * AnimeLib: the teams that have a playable video of episode [number].
 */
fun AnimeLibEpisodeDetail.toEpisodeVoices(number: Int): List<VideoVoice> =
    players.filter { it.video != null }.distinctBy { it.team.id }.map {
        // Only the first playable player of each team is kept. Every voice links the id of this
        // episode detail.
        voice(it.team.id.toString(), it.team.name, it.subtitles.isNotEmpty(), listOf(EpisodeModel(link = id.toString(), number = number)))
    }
