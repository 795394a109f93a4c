package org.cyvolor.talrano.shared.network.parser

import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.AppRule
import org.cyvolor.talrano.shared.models.ui.mappers.toVideoVoices
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The second season of a two-season title: the season Kodik names, the voices Collaps and CVH give
 * for it, and the AnimeLib title match among several hits.
 */
@RunWith(RobolectricTestRunner::class)
class ParsersTest {
    @Test
    fun secondSeasonOnEverySource() = runBlocking {
        // Stubs are switched on before any parser is built, since each parser is taken from
        // getInstance.
        AppRule.useStubs()
        val item = KodikParser.getInstance().searchById("2").first { it.translation.title == "Harbor Subs" }
        assertEquals(2, item.lastSeason)

        // Collaps is looked up by the imdbId Kodik returned, and its voices are counted for
        // Kodik's lastSeason, 2.
        val collaps = CollapsParser.getInstance().searchById(item.imdbId).toVideoVoices(item.lastSeason)
        assertEquals(listOf("Lantern Dub" to 9, "Echo Voice" to 9, "Harbor Subs" to 9), collaps.map { it.title to it.episodesCount })

        val cvh = CvhParser.getInstance().searchById("2").toVideoVoices(item.lastSeason)
        // CVH gives no Harbor Subs voice for this season, unlike Collaps.
        assertEquals(listOf("Lantern Dub" to 9, "Echo Voice" to 9), cvh.map { it.title to it.episodesCount })

        // Several hits answer the query; the title's original name picks 5002.
        assertEquals(5002L, AnimeLibParser.getInstance().searchByTitle("2", item.titleOrig)!!.id)
    }
}
