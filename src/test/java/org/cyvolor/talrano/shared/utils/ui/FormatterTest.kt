/*
 * Checks Formatter's helpers with fixed inputs: dates in the default zone, seasons as resource
 * texts, episode counts, scores, watch-status resources by media type, and the replacement of a
 * missing poster.
 */
package org.cyvolor.talrano.shared.utils.ui

import java.util.TimeZone
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.network.client.ApiRoutes
import org.junit.Assert.assertEquals
import org.junit.Test
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.season_winter
import talrano.composeapp.generated.resources.status_completed_anime
import talrano.composeapp.generated.resources.status_completed_manga
import talrano.composeapp.generated.resources.status_planned

class FormatterTest {
    @Test
    fun dates() {
        val zone = TimeZone.getDefault()
        // convertDate prints in the default zone, so the test pins it to UTC and restores the old
        // zone in finally, since the zone is shared by the whole JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("02.01.2024", Formatter.convertDate("2024-01-02", false))
            // 10:30 at +03:00 is 07:30 UTC, hence "07:30"; without false the time is kept.
            assertEquals("02.01.2024 07:30", Formatter.convertDate("2024-01-02T10:30:00.000+03:00"))
            assertEquals("02.01.2024", Formatter.convertDate("2024-01-02T10:30:00+03:00", false))
            assertEquals("", Formatter.convertDate(null))
            // A string that does not parse as a date comes back unchanged, and null gives an empty
            // string.
            assertEquals("soon", Formatter.convertDate("soon"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun seasons() {
        // A TV date gives a MultiString: the season resource (December 20 counts as winter of
        // 2024) and then " 2024" with its leading space.
        val winter = Formatter.getSeason("2024-12-20", "tv") as ResourceText.MultiString
        assertEquals(Res.string.season_winter, (winter.items[0] as ResourceText.StringResource).resource)
        assertEquals(ResourceText.StaticString(" 2024"), winter.items[1])
        // A movie gets only the year, with no season.
        assertEquals(ResourceText.StaticString("2023"), Formatter.getSeason("2023-04-01", "movie"))
        assertEquals(ResourceText.StaticString(""), Formatter.getSeason(null, "tv"))
    }

    @Test
    fun episodesScoresAndStatuses() {
        assertEquals("12", Formatter.getFullEpisodes(12, "ongoing"))
        // An ongoing title with 0 episodes shows "?", as does a null count with no status given; a
        // released title with a null count shows "0".
        assertEquals("?", Formatter.getFullEpisodes(0, "ongoing"))
        assertEquals("?", Formatter.getFullEpisodes(null))
        assertEquals("0", Formatter.getFullEpisodes(null, "released"))
        assertEquals("8.5", Formatter.convertScore(8.5))
        // A score is trimmed of trailing zeros: "7.00" gives "7", 8.5 stays "8.5", and null gives
        // "0".
        assertEquals("7", Formatter.convertScore("7.00"))
        assertEquals("0", Formatter.convertScore(null))
        assertEquals(Res.string.status_completed_manga, Formatter.getWatchStatus("completed", LinkedType.MANGA))
        // The status is matched without regard to case, and the wording depends on whether the
        // title is anime or manga.
        assertEquals(Res.string.status_completed_anime, Formatter.getWatchStatus("COMPLETED", LinkedType.ANIME))
        // A status without a reading wording, or an unknown one, falls back to the first status.
        assertEquals(Res.string.status_planned, Formatter.getWatchStatus("nonsense", LinkedType.MANGA))
        // The missing-poster placeholder path is swapped for the original image of id 5 under the
        // working base URL.
        assertEquals("${ApiRoutes.workingBaseUrl}/system/animes/original/5.jpg", Formatter.replaceMissingAnimePoster("/assets/missing_original.jpg", 5))
    }
}
