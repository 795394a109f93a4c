package org.cyvolor.talrano.shared.screens

import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.media3.common.C
import androidx.media3.common.Player
import org.cyvolor.talrano.AppRule
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.network.client.AnimeLibAuth
import org.cyvolor.talrano.shared.network.client.ApiRoutes
import org.cyvolor.talrano.shared.network.parser.VideoSourceHosts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J18 from a title's play action: the player gets the stand-in's stream of the chosen source, voice,
 * episode and quality, with the source's headers.
 */
@RunWith(RobolectricTestRunner::class)
class WatchTest {
    /**
     * Auto-add is on for every test here; episodeAutoAdd depends on it.
     */
    @get:Rule val app = AppRule { episodeAutoAdd.value = true }
    private val stubs = AppRule.stubs

    private fun tap(text: String) {
        // onNode throws when no scrollable node, or more than one, is on screen, or the text is
        // not there; the tap still goes ahead after that.
        runCatching { app.compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }
        app.await(text)
        // The text may show on several nodes; only the first one that takes clicks is tapped.
        app.compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
        app.settle()
    }

    /** The player behind the surface on screen. */
    private fun player(): Player {
        // Depth-first through the view tree; the first SurfaceView found is taken.
        fun View.surface(): SurfaceView? = this as? SurfaceView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).surface() } }
        // The surface's tag holds the player; a screen with no surface fails here.
        return app.compose.activity.window.decorView.surface()!!.tag as Player
    }

    /** The stream and headers of what the player's surface shows. */
    private fun played(): Pair<String, Any?> {
        // The media item's tag carries the request headers the source needs, such as its Referer.
        val item = player().currentMediaItem!!.localConfiguration!!
        return item.uri.toString() to item.tag
    }

    /** Opens title 2 by its site link and presses play, the unlabelled action after back in its top bar. */
    private fun play() {
        val rule = app.compose
        app.deliver("${stubs.baseUrl}/animes/2")
        app.await("Star Harbor: Second Voyage")
        // Clickable nodes ordered by row, then from the left: [0] is back and [1] is play, so any
        // new action placed before play in the top bar breaks this.
        val bar = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().sortedWith(compareBy<SemanticsNode>({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        // Play has no label, so it is matched by its node id.
        rule.onNode(SemanticsMatcher("play") { it.id == bar[1].id }).performClick()
        app.settle()
    }

    /** Lets a tenth of a second of the device's time pass. */
    private fun tick() {
        // Idling moves the paused main looper's clock; the real sleep gives the player's own
        // threads time to load and decode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Lets the player play a second (within ten of the device's), and tells how far it has, in milliseconds. */
    private fun position(): Long {
        // At most 100 ticks of 100 ms, so 10 s of device time; it stops ticking once 1000 ms are
        // reached. A player stuck at 0 returns 0 rather than failing here.
        repeat(100) { if (player().currentPosition < 1000) tick() }
        return player().currentPosition
    }

    /** The labels of the audio or text renditions playing. */
    private fun playing(type: Int) = player().currentTracks.groups.filter { it.type == type && it.isSelected }.map { it.getTrackFormat(0).label }

    @Test fun watchAnEpisode() {
        play()
        tap("Kodik")
        tap("Harbor Subs")
        tap("Episode 9")
        assertTrue(position() > 0)
        tap("720p")
        tap("360p")
        // The stream of the chosen quality, with Kodik's host as Referer.
        assertEquals("${stubs.baseUrl}/media/kodik/2/2/9/360.m3u8" to mapOf("Referer" to "${stubs.kodikUrl}/"), played())
        assertTrue(position() > 0)
        assertFalse("Catalog" in app.texts())
        // Collaps offers no qualities: Kodik's are not kept.
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        tap("Sources")
        tap("Collaps")
        tap("Lantern Dub")
        tap("Episode 1")
        assertFalse("720p" in app.texts())
    }

    /** CVH plays its HLS stream first, and a file of the chosen quality. */
    @Test fun cvh() {
        play()
        tap("VideoHub")
        tap("Echo Voice")
        tap("Episode 1")
        assertEquals("${stubs.baseUrl}/media/cvh/2/3/1/720.m3u8", played().first)
        assertTrue(position() > 0)
        tap("720p")
        tap("480p")
        assertEquals("${stubs.baseUrl}/media/cvh/2/3/1/480.wav", played().first)
        assertTrue(position() > 0)
    }

    /** Every Collaps voice plays the episode's one stream, each its own audio rendition, and its subtitles are a text rendition. */
    @Test fun collapsVoices() {
        play()
        tap("Collaps")
        tap("Lantern Dub")
        tap("Episode 1")
        // Only the chosen voice's audio rendition is selected.
        assertEquals(listOf("Lantern Dub"), playing(C.TRACK_TYPE_AUDIO))
        assertTrue(position() > 0)
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        tap("Dubbing")
        tap("Echo Voice")
        tap("Episode 2")
        // Another voice plays the same master playlist; only the selected audio rendition differs.
        assertEquals("${stubs.baseUrl}/media/collaps/2/2/master.m3u8", played().first)
        assertEquals(listOf("Echo Voice"), playing(C.TRACK_TYPE_AUDIO))
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        tap("Dubbing")
        tap("Harbor Subs")
        tap("Episode 3")
        // Played for a while so the text rendition is loaded and its cue is showing.
        position()
        assertEquals(listOf("Harbor Subs"), playing(C.TRACK_TYPE_TEXT))
        assertEquals(listOf("Hello"), player().currentCues.cues.map { it.text.toString() })
    }

    /** AnimeLib plays once a team is loaded; after back another team plays at once, with its subtitles. */
    @Test fun animeLibSubtitles() {
        play()
        tap("AnimeLib")
        tap("Lantern Dub")
        tap("Episode 5")
        assertEquals("${stubs.baseUrl}/media/animelib/2/1/5/1080.m3u8" to mapOf("Referer" to "${stubs.animeLibUrl}/"), played())
        assertTrue(position() > 0)
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        tap("Dubbing")
        tap("Harbor Subs")
        // No episode is tapped: the new team starts on episode 5 by itself.
        position()
        assertEquals("${stubs.baseUrl}/media/animelib/2/2/5/1080.m3u8", played().first)
        assertEquals(listOf("Hello"), player().currentCues.cues.map { it.text.toString() })
    }

    /** A source that does not answer is left out; the others stay listed. */
    @Test fun oneSourceDown() {
        // Nothing listens on port 1 of the loopback, so every Collaps request is refused at once.
        VideoSourceHosts.collaps = "http://127.0.0.1:1"
        play()
        // Waits for the source list to load before checking what is missing.
        app.await("Kodik")
        // filter keeps the order of the expected list, so this checks which sources show, not
        // their order on screen.
        assertEquals(listOf("Kodik", "VideoHub", "AnimeLib"), listOf("Collaps", "Kodik", "VideoHub", "AnimeLib").filter { it in app.texts() })
    }

    /** Signed in with auto-add on, an episode played to its end adds one to the rate of the title. */
    @Test fun episodeAutoAdd() {
        // The browser's part: the stand-in's sign-in page sends Aster back to the app with a code.
        val page = URL(ApiRoutes.authUri.replaceBefore("/oauth", stubs.baseUrl) + "&user=Aster").openConnection() as HttpURLConnection
        // The redirect is not followed, so its Location, the app's callback with a code, can be
        // handed to the app as a browser would.
        page.instanceFollowRedirects = false
        app.deliver(page.getHeaderField("Location"))
        app.await("Aster")
        // The server's own Rate object: reading its fields later sees the changes the app's
        // requests make.
        val rate = stubs.store.rates.first { it.userId == 1L && it.targetId == 2L }
        val (episodes, status, updatedAt) = Triple(rate.episodes, rate.status, rate.updatedAt)
        play()
        tap("Kodik")
        tap("Harbor Subs")
        tap("Episode 9")
        // Up to 200 ticks, 20 s of device time, for the episode to end and the increment to
        // arrive.
        repeat(200) { if (rate.episodes == episodes) tick() }
        assertEquals(episodes + 1, rate.episodes)
        // The stand-in's store is shared by the run's tests.
        rate.episodes = episodes
        rate.status = status
        rate.updatedAt = updatedAt
    }

    /** The AnimeLib row opens AnimeLib's sign-in page; its redirect signs in there, and the row then signs out. */
    @Test fun animeLibLoginAndLogout() {
        val login = "Log in to AnimeLib to watch videos there"
        play()
        tap("Log in")
        tap("Confirm")
        // The browser's part: the page the row opened sends the app back with a code.
        val page = URL(shadowOf(app.compose.activity.application).nextStartedActivity.dataString).openConnection() as HttpURLConnection
        // As above, the Location is taken rather than followed.
        page.instanceFollowRedirects = false
        app.deliver(page.getHeaderField("Location"))
        // Waits up to 10 s of real time for the sign-in to finish.
        app.compose.waitUntil(10_000) { login !in app.texts() }
        // The token in memory is also the one stored in preferences.
        assertEquals(AnimeLibAuth.token, preferences.animeLibToken.value)
        assertNotNull(AnimeLibAuth.token)
        // A stray redirect with a code AnimeLib refuses leaves the session.
        app.deliver("${AnimeLibAuth.REDIRECT_URI}?code=not-a-code")
        app.settle()
        assertNotNull(AnimeLibAuth.token)
        // The row's exit icon, the lowest action without a label.
        val exit = app.compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes().maxBy { it.boundsInRoot.top }
        app.compose.onNode(SemanticsMatcher("logout") { it.id == exit.id }).performClick()
        app.await("Are you sure you want to log out of the AnimeLib account?")
        tap("Confirm")
        app.await(login)
        assertNull(AnimeLibAuth.token)
    }
}
