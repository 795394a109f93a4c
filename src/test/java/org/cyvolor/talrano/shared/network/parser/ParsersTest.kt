package org.cyvolor.talrano.shared.network.parser

import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.shared.models.ui.mappers.toEpisodeVoices
import org.cyvolor.talrano.shared.models.ui.mappers.toVideoVoice
import org.cyvolor.talrano.shared.models.ui.mappers.toVideoVoices
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Stubs

/**
 * The second season of a two-season title, on every source: season filters, the AnimeLib title
 * match among several hits, and the stream each source gives for a voice, episode and quality.
 */
@RunWith(RobolectricTestRunner::class)
class ParsersTest {
    @Test
    fun secondSeasonOnEverySource() = runBlocking {
        val stubs = Stubs.start()
        VideoSourceHosts.kodik = stubs.kodikUrl
        VideoSourceHosts.collaps = stubs.collapsUrl
        VideoSourceHosts.cvh = stubs.cvhUrl
        VideoSourceHosts.animeLib = stubs.animeLibUrl
        val media = "${stubs.baseUrl}/media"

        val kodik = KodikParser.getInstance().searchById("2")
        val item = kodik.first { it.translation.title == "Harbor Subs" }
        val voice = item.toVideoVoice()
        assertEquals(Triple(2, true, 9), Triple(item.lastSeason, voice.hasSubtitles, voice.episodesCount))
        assertEquals("$media/kodik/2/2/9/360.m3u8", KodikParser.getInstance().getPlaylistLink(voice.episodes.last().link, 360).url)

        val collaps = CollapsParser.getInstance().searchById(item.imdbId).toVideoVoices(item.lastSeason)
        assertEquals(listOf("Lantern Dub" to 9, "Echo Voice" to 9, "Harbor Subs" to 9), collaps.map { it.title to it.episodesCount })

        val cvh = CvhParser.getInstance()
        val cvhEpisode = cvh.searchById("2").toVideoVoices(2).first { it.title == "Echo Voice" }.episodes.first()
        assertEquals("$media/cvh/2/3/1/480.mp4", cvh.getPlaylistLink(cvhEpisode.link, 480).url)
        assertEquals(listOf(720, 480, 360), cvh.getPlaylistLink(cvhEpisode.link, 0).qualityList)

        val animeLib = AnimeLibParser.getInstance()
        val title = animeLib.searchByTitle("2", item.titleOrig)!!
        val episode = animeLib.searchById(title.id.toString()).toVideoVoices(title.teams).first().episodes[4]
        val team = animeLib.getEpisodeDetails(episode.link).toEpisodeVoices(episode.number).first { it.hasSubtitles }
        val link = animeLib.getPlaylistLink("${episode.link},${team.id}", 0)
        assertEquals("$media/animelib/2/2/5/1080.m3u8" to "${stubs.animeLibUrl}/", link.url to link.headers["Referer"])
        stubs.stop()
    }
}
