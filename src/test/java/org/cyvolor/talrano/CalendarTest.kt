package org.cyvolor.talrano

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2: the calendar tab shows the stand-in's random titles and updates, and its weekly schedule. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    @get:Rule val app = AppRule()

    @Test fun featuredAndSchedule() {
        // A released title: the random section shows it under the airing ones.
        app.await("Лунная пекарня")
        app.compose.onNodeWithText("Random").assertExists()
        app.compose.onNodeWithText("Schedule").performClick()
        app.compose.waitUntil(10_000) { app.texts().any { it.matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4}")) } }
    }
}
