package org.cyvolor.talrano.shared.utils.ui

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.extensions.find
import org.cyvolor.talrano.shared.utils.extensions.toFullUrl
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.season_autumn
import talrano.composeapp.generated.resources.season_spring
import talrano.composeapp.generated.resources.season_summer
import talrano.composeapp.generated.resources.season_winter

/**
 * Turns the site's raw values (ISO dates, scores, episode counts, statuses) into display text.
 */
object Formatter {
    /**
     * Both patterns put the day first: 2 January 2024 at 10:00 gives "02.01.2024 10:00".
     */
    private val dateFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    private val dateTimeFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

    /**
     * The current moment, as a date with time.
     */
    fun convertDate(): String = OffsetDateTime.now().format(dateTimeFormat)

    /**
     * A date ("2024-01-02") or an instant with offset ("2024-01-02T10:00:00.000+03:00", shown in
     * the device's zone); empty for null, the raw text when it is neither.
     */
    fun convertDate(date: Any?, withTime: Boolean = true): String {
        val raw = date?.toString() ?: return ""
        return runCatching {
            // Any ten-character text is parsed as a bare date and any other length as an offset
            // date-time; a parse failure in either branch returns raw unchanged.
            if (raw.length == 10) {
                LocalDate.parse(raw).format(dateFormat)
            } else {
                // "2024-01-02T10:00:00.000+03:00" in a UTC+1 zone gives "02.01.2024 08:00".
                OffsetDateTime.parse(raw).atZoneSameInstant(ZoneId.systemDefault())
                    .format(if (withTime) dateTimeFormat else dateFormat)
            }
        }.getOrDefault(raw)
    }

    /**
     * A score as a number or numeric text, without trailing zeros: 8.50 gives "8.5", 7.0 gives "7".
     */
    fun convertScore(score: Any?): String {
        // Null, and anything that is neither a number nor numeric text, counts as 0.0, which
        // prints as "0".
        val value = (score as? Number)?.toDouble() ?: score?.toString()?.toDoubleOrNull() ?: 0.0
        // Locale.US keeps the dot that the trimming relies on. Rounding to two places comes first,
        // so 7.996 becomes "8.00" and then "8".
        return String.format(Locale.US, "%.2f", value).trimEnd('0').trimEnd('.')
    }

    /**
     * "Season year" for TV series, the year alone for other kinds; empty without a date.
     */
    fun getSeason(date: Any?, kind: String?): ResourceText {
        // "2024-07-15" splits into year "2024" and month 7, which for a TV kind gives summer
        // followed by " 2024".
        val parts = date?.toString()?.split('-') ?: return ResourceText.StaticString("")
        val year = parts[0]
        val month = parts.getOrNull(1)?.toIntOrNull()
        // Without a readable month, or for a kind not starting with "tv" (case ignored), only the
        // text before the first dash is returned.
        if (month == null || kind?.startsWith("tv", ignoreCase = true) != true) {
            return ResourceText.StaticString(year)
        }
        val season = when (month) {
            12, 1, 2 -> Res.string.season_winter
            in 3..5 -> Res.string.season_spring
            in 6..8 -> Res.string.season_summer
            else -> Res.string.season_autumn
        }
        return ResourceText.MultiString(listOf(ResourceText.StringResource(season), ResourceText.StaticString(" $year")))
    }

    /**
     * The episode (or chapter) total; "?" while it is unknown, except for released titles.
     */
    fun getFullEpisodes(episodes: Int?, status: String? = null): String =
        episodes?.takeIf { it > 0 }?.toString() ?: if (status.equals("released", ignoreCase = true)) "0" else "?"

    /**
     * When the next episode airs, as a date with time; empty when none is announced.
     */
    fun getNextEpisode(date: Any?): String = convertDate(date, true)

    /**
     * The title of a rate status (its API value) in the anime or the manga wording.
     */
    fun getWatchStatus(raw: String?, type: LinkedType): StringResource {
        val status = Enum.find<WatchStatus>(raw)
        // When titleManga is null, the manga wording falls back to the anime title.
        return if (type == LinkedType.ANIME) status.titleAnime else status.titleManga ?: status.titleAnime
    }

    /**
     * The poster at [url], or the site's stored poster of title [id] when the answer has none or
     * names the "missing" picture.
     */
    fun replaceMissingAnimePoster(url: String?, id: Any?): String =
        if (url == null || "missing" in url) "/system/animes/original/$id.jpg".toFullUrl() else url.toFullUrl()
}
