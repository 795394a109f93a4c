package org.cyvolor.talrano

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.espresso.Espresso
import org.cyvolor.talrano.shared.di.appConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in, the user pages, the rate lists and the mail, as a person uses them (J14–J17).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @get:Rule val app = AppRule()
    private val rule get() = app.compose

    private fun tap(text: String, substring: Boolean = false) {
        // Matches text or content description in the unmerged tree and taps the first match;
        // settling afterwards lets the next step see the result.
        rule.onAllNodes(hasText(text, substring) or hasContentDescription(text), true).onFirst().performClick()
        app.settle()
    }

    /**
     * Waits until the text shows.
     */
    private fun see(text: String) = app.await(text)

    /**
     * Checks once without waiting, so it suits asserting that something is absent; it matches
     * substrings.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty()

    /** The last button of the top bar (the sign-out one has no label). */
    private fun tapTopBarEnd() {
        // Clickable nodes whose bottom edge lies in the top 64 px, the rightmost taken; maxBy
        // throws if there are none.
        val node = rule.onAllNodes(hasClickAction(), true).fetchSemanticsNodes().filter { it.boundsInRoot.bottom in 1f..64f }.maxBy { it.boundsInRoot.right }
        // Matched by semantics id, since the button has no text or label to match by.
        rule.onNode(SemanticsMatcher("top bar end") { it.id == node.id }, true).performClick()
        app.settle()
    }

    /** Log in on the Profile tab; the browser's part: the site's sign-in page sends [user] back to the app with a code. */
    private fun signIn(user: String = "Aster") {
        tap("Log in")
        // The last link opened outside the app is the sign-in page that "Log in" just sent to the
        // browser.
        app.signIn(app.opened().last(), user)
        see(user)
    }

    @Test fun signInByTheRedirectAndSignOut() {
        tap("Profile")
        assertFalse(shows("Aster"))
        // The phone hands the sign-in redirect to the app through the manifest's link filter.
        val opens = rule.activity.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.redirectUri)), 0)
        assertEquals(MainActivity::class.java.name, opens?.activityInfo?.name)
        signIn()
        tap("Profile")
        see("Aster")
        tapTopBarEnd()
        see("Are you sure you want to log out?")
        tap("Confirm")
        assertFalse(shows("Aster"))
    }

    @Test fun profileSectionsAndAFriendsPage() {
        tap("Profile")
        signIn()
        tap("Favorites")
        see("Звёздная гавань")
        // Back to the profile before opening Friends.
        Espresso.pressBack()
        app.settle()
        tap("Friends")
        tap("Birch")
        see("Remove friend")
        tap("Remove friend")
        see("Do you want to remove this user from your list of friends?")
        tap("Confirm")
        see("Add friend")
        // The friend's manga list, not his anime one (he has no manga).
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Manga list"))
        tap("Manga list")
        see("Reading")
        assertFalse(shows("Completed (2)"))
        // The bar's own lists take the place of the friend's list on top.
        tap("User's lists")
        see("Watching")
    }

    @Test fun myRateListsFromLoggedOutToEditing() {
        tap("User's lists")
        see("Log in to view and change your own lists")
        tap("Go to profile")
        signIn()
        tap("User's lists")
        tap("Watching", true)
        see("5 / 24")
        // Tap the clickable node inside the row that holds the title, not the row itself; it
        // raises the count from 5 to 6.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Заводной сад"))), true)
            .onFirst().performClick()
        app.settle()
        see("6 / 24")
        // A long press on the title opens the menu that holds Delete.
        rule.onAllNodes(hasText("Заводной сад"), true).onFirst().performTouchInput { longClick() }
        app.settle()
        tap("Delete")
        assertFalse(shows("Заводной сад"))
    }

    @Test fun mailConversationsNewsAndNotifications() {
        tap("Profile")
        signIn()
        tap("Mail")
        tap("Club meeting on Friday.")
        // The first text field on the conversation screen is the message box.
        rule.onAllNodes(hasSetTextAction(), true).onFirst().performTextInput("See you there")
        // The send button has no text, only this description.
        rule.onNode(hasContentDescription("Enter a message"), true).performClick()
        app.settle()
        see("See you there")
        Espresso.pressBack()
        app.settle()
        tap("News")
        see("Заводной сад")
        // A news card's title and kind line show beside the poster; the buttons go under them.
        for (text in listOf("Заводной сад", "TV Series")) rule.onAllNodes(hasText(text, true), true).onFirst().assertIsDisplayed()
        tap("Notifications")
        see("Dune added you as a friend")
        // Deleting the only notification leaves the empty notice.
        tap("Delete")
        tap("Confirm")
        see("No messages")
    }
}
