package org.cyvolor.talrano

import android.content.Intent
import android.net.Uri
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
import androidx.test.platform.app.InstrumentationRegistry
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The settings opened from the profile (J19) and links to the site delivered to MainActivity (J21).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {
    @get:Rule val app = AppRule { theme.value = Theme.LIGHT; language.value = "en" }

    private fun tap(text: String) {
        app.compose.onAllNodes(hasText(text) or hasContentDescription(text), true).onFirst().performClick()
        app.settle()
    }

    /** The brightness of the theme row's background. */
    private fun background() = app.compose.onAllNodes(hasText("App theme")).onFirst().captureToImage()
        .let { it.toPixelMap()[it.width - 2, 2].luminance() }

    private fun open(path: String, shows: String) {
        app.compose.runOnUiThread {
            InstrumentationRegistry.getInstrumentation()
                .callActivityOnNewIntent(app.compose.activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://catalogue.example$path")))
        }
        app.await(shows)
    }

    @Test fun themeAndLanguageChangeShow() {
        tap("Profile")
        tap("Settings")
        assertTrue(background() > 0.5f)
        tap("App theme")
        tap("Dark")
        assertTrue(background() < 0.5f)
        app.compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("App language"))
        tap("App language")
        tap("Русский")
        app.await("Профиль")
    }

    @Test fun siteLinksOpenTheirPages() {
        open("/animes/1-star-harbor", "Star Harbor")
        open("/Birch", "Birch Hall")
    }
}
