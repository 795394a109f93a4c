/*
 * Writes settings and a token through one Preferences, then builds a new one over the same Android
 * storage and checks that every value reads back. It then saves the empty token and checks that a
 * third instance has no token.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.shared.models.data.Token
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    /**
     * Each call wraps a new AndroidPreferences on the Robolectric application context, so only
     * what was stored, not state held in memory, reaches the next instance.
     */
    private fun restart() = Preferences(AndroidPreferences(ApplicationProvider.getApplicationContext()))

    @Test
    fun survivesRestart() {
        restart().apply {
            theme.value = Theme.DARK_AMOLED
            startPage.value = Menu.NEWS
            userRatesStartWatchStatus.value = WatchStatus.DROPPED
            userId.value = 42
            language.value = "ru"
            userUrlList.value = listOf("http://127.0.0.1:8080")
            saveToken(Token("access", "refresh", 86400, 1700000000))
        }
        restart().apply {
            assertEquals(Theme.DARK_AMOLED, theme.value)
            // startPage is read through its flow, so the stored value also reaches collectors, not
            // only .value; first() suspends, hence runBlocking.
            assertEquals(Menu.NEWS, runBlocking { startPage.flow.first() })
            assertEquals(WatchStatus.DROPPED, userRatesStartWatchStatus.value)
            assertEquals(42L, userId.value)
            assertEquals("ru", language.value)
            assertEquals(listOf("http://127.0.0.1:8080"), userUrlList.value)
            assertEquals(Token("access", "refresh", 86400, 1700000000), token)
            // Saving Token.empty clears the stored token, so the next instance reports null rather
            // than an empty token.
            saveToken(Token.empty)
        }
        assertNull(restart().token)
    }
}
