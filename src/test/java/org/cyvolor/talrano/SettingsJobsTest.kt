package org.cyvolor.talrano

import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import coil3.SingletonImageLoader
import java.net.HttpURLConnection
import java.net.URL
import org.cyvolor.talrano.shared.network.client.ApiRoutes
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The settings opened from the profile (J19) and links to the site and the sign-in redirect delivered to
 * MainActivity (J21).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {
    /**
     * Fixed starting settings make the first brightness check predictable.
     */
    @get:Rule val app = AppRule { theme.value = Theme.LIGHT; language.value = "en"; startPage.value = Menu.NEWS }

    private fun tap(text: String) {
        app.compose.onAllNodes(hasText(text) or hasContentDescription(text), true).onFirst().performClick()
        app.settle()
    }

    /** The brightness of the theme row's background. */
    private fun background() = app.compose.onAllNodes(hasText("App theme")).onFirst().captureToImage()
        .let { it.toPixelMap()[it.width - 2, 2].luminance() }

    private fun open(uri: String, shows: String) {
        app.deliver(uri)
        app.await(shows)
    }

    @Test fun themeAndLanguageChangeShow() {
        tap("Profile")
        tap("Settings")
        // Luminance runs from 0 to 1: the light row lies above 0.5, and the dark one below it.
        assertTrue(background() > 0.5f)
        tap("App theme")
        tap("Dark")
        assertTrue(background() < 0.5f)
        // The last scrollable container is scrolled until the language row exists.
        app.compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("App language"))
        tap("App language")
        tap("Русский")
        // The Profile tab's label in Russian shows the language switch took effect.
        app.await("Профиль")
    }

    @Test fun siteLinksOpenTheirPages() {
        tap("Profile")
        tap("Settings")
        open("https://catalogue.example/animes/1-star-harbor", "Star Harbor")
        app.await("Catalog")
        // Its poster comes from the site.
        app.compose.waitUntil(10_000) { SingletonImageLoader.get(app.compose.activity).memoryCache!!.keys.any { it.key.endsWith("/animes/1.png") } }
        // The browser's part of the sign-in: the site's page sends the app its redirect with a code.
        val page = URL(ApiRoutes.authUri).openConnection() as HttpURLConnection
        // Left on, the connection would follow Location itself and the header carrying the code
        // would be lost.
        page.instanceFollowRedirects = false
        open(page.getHeaderField("Location"), "Aster")
        // A site link to a user's name opens that user's page.
        open("https://catalogue.example/Birch", "Birch Hall")
    }
}
