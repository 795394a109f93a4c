package org.cyvolor.talrano

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2: the calendar tab shows the stand-in's random titles and updates, refreshes, and shows its weekly schedule. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    @get:Rule val app = AppRule()

    @Test fun featuredRefreshAndSchedule() {
        // A released title: the random section shows it under the airing ones.
        app.await("Лунная пекарня")
        app.compose.onNodeWithText("Random").assertExists()
        // The top bar's refresh (the topmost button shown) loads the page again: while the stand-in holds its answers,
        // the loading state stands in place of the page.
        val refresh = app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { !it.boundsInRoot.isEmpty }.minBy { it.boundsInRoot.top }
        // The click and the check must both run while the store's monitor is held. Once it is
        // released, the page can come back before the assertion runs.
        synchronized(AppRule.stubs.store) {
            app.compose.onNode(SemanticsMatcher("refresh") { it.id == refresh.id }).performClick()
            app.compose.onNodeWithText("Random").assertDoesNotExist()
        }
        app.await("Random")
        app.compose.onNodeWithText("Schedule").performClick()
        // Waits for a text of two digits, a dot, two digits, a dot and four digits.
        app.compose.waitUntil(10_000) { app.texts().any { it.matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4}")) } }
    }
}
