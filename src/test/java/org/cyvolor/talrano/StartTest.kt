package org.cyvolor.talrano

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the app opens on the start page chosen in the settings, and the bar's tabs switch. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Starting on News means its headline shows with no tap.
     */
    @get:Rule val app = AppRule { startPage.value = Menu.NEWS }

    @Test fun opensOnTheChosenPageAndSwitchesTabs() {
        app.await("Crystal Rails announced")
        app.compose.onAllNodesWithText("Calendar").onFirst().performClick()
        // "Featured" only shows on the Calendar tab.
        app.await("Featured")
        app.compose.onAllNodesWithText("News").onFirst().performClick()
        app.await("Crystal Rails announced")
    }
}
