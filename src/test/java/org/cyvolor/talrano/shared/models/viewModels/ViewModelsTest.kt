/*
 * Tests two view-model pieces without the UI: sortUserRates, which turns a rates response and a
 * list state into titles grouped by watch status, and the mail manager's send and mark-all-read
 * actions when the site refuses them. The sorting test covers an error response, a
 * case-insensitive search, score ties broken by title in both directions and the episodes order
 * for manga. The mail test checks that each refused request leaves no sending or updating mark.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.AppRule
import org.cyvolor.talrano.shared.models.states.UserRatesState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.ui.list.Message
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.RatesResponse
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.OrderDirection
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_manga

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {

    /**
     * Only title, status, score and chapters vary, so sorting depends on those alone.
     */
    private fun rate(title: String, status: String, score: Int, chapters: Int) = UserRate(
        chapters, "1", Instant.fromEpochSeconds(0), 0, chapters, "", "", 0, Kind.MANGA, Res.string.text_manga,
        "", 0, false, score, "$score", status, null, title, Instant.fromEpochSeconds(0), 0
    )

    @Test
    fun sortUserRatesFiltersGroupsAndOrders() {
        val rates = RatesResponse.Success(
            listOf(rate("Berserk", "watching", 9, 40), rate("Monster", "watching", 9, 10), rate("Vagabond", "planned", 7, 0))
        )
        // Each group is reduced to its titles to keep the expectations readable.
        fun titles(state: UserRatesState) = sortUserRates(rates, state).mapValues { (_, list) -> list.map { it.title } }

        // An error response gives an empty map, not an exception.
        assertEquals(emptyMap<WatchStatus, List<UserRate>>(), sortUserRates(RatesResponse.Error, UserRatesState()))
        // The search ignores case; the statuses with nothing left disappear.
        assertEquals(mapOf(WatchStatus.WATCHING to listOf("Berserk")), titles(UserRatesState(search = "bERs")))
        // Equal scores fall back to the title, and a descending order reverses that too.
        val byScore = UserRatesState(order = OrderRates.SCORE, direction = OrderDirection.ASCENDING)
        // Berserk and Monster both score 9, so ascending order falls back to the titles, B before
        // M.
        assertEquals(listOf("Berserk", "Monster"), titles(byScore)[WatchStatus.WATCHING])
        // Descending reverses the title tie-break too.
        assertEquals(listOf("Monster", "Berserk"), titles(byScore.copy(direction = OrderDirection.DESCENDING))[WatchStatus.WATCHING])
        // For manga the episodes order sorts by chapters.
        assertEquals(listOf("Monster", "Berserk"), titles(UserRatesState(order = OrderRates.EPISODES, direction = OrderDirection.ASCENDING))[WatchStatus.WATCHING])
    }

    @Test
    fun failedMailRequestsLeaveNoSpinner() = runBlocking {
        AppRule.useStubs()
        // Signed out, so the site refuses both requests.
        val mail = UserViewModel(SavedStateHandle()).mailManager

        // After the refusal the one new message keeps a negative id, has its error set and sending
        // cleared.
        SendMessage("Hello", mail)(this)
        val sent = mail.newMessages.value.single()
        assertTrue(sent.id < 0 && sent.hasError && !sent.isSending)

        val unread = Message(7, AsyncData.Success(false), AsyncData.Success(false), null, Message.From(1, "", ""), emptyList(), false, "")
        MarkAllRead(mail, listOf(unread))(this)
        // An empty map means the refused mark-read leaves no notification marked as updating.
        assertEquals(emptyMap<Long, UserViewModel.NotificationUpdateType>(), mail._updatingNotificationMap.value)
    }
}
