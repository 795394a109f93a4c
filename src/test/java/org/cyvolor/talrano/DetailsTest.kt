/*
 * Drives the title, character, person and club pages through Compose UI tests under Robolectric,
 * signed in as user 1 with a token that signIn fetches over HTTP. Each test opens a page by
 * delivering its link and then acts through tap and see. These helpers search the unmerged
 * semantics tree and scroll lists when needed, and app.settle runs between steps so the UI has
 * finished updating. Results are checked both on screen and in AppRule.stubs.store, so an action
 * passes only once the server's records show it.
 */
package org.cyvolor.talrano

import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import org.cyvolor.talrano.shared.models.data.Token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The title, character, person and club pages (J5–J13), opened by their links and used as a
 * signed-in person (user 1) uses them.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    /**
     * The setup block saves the token from signIn and sets userId to 1, so every page opens as
     * that user.
     */
    @get:Rule val app = AppRule {
        saveToken(signIn())
        userId.value = 1L
    }
    private val rule get() = app.compose
    private val store get() = AppRule.stubs.store

    /**
     * Settles before delivering so no earlier work is still running, then waits for the page's
     * expected text and settles again so later lookups see a finished layout.
     */
    private fun open(path: String, await: String) {
        app.settle()
        app.deliver(AppRule.stubs.baseUrl + path)
        app.await(await)
        app.settle()
    }

    private fun tap(text: String) {
        // Waiting with an exact match first makes the click fail with a readable list of shown
        // texts instead of a bare missing-node error.
        see(text, substring = false)
        // The unmerged tree is used so a label inside a merged button still matches; when several
        // nodes match, only the first is clicked.
        rule.onAllNodes(label(text, substring = false), useUnmergedTree = true).onFirst().performClick()
        app.settle()
    }

    /**
     * A button that has only an icon and a description matches by its description, so callers pass
     * one string for either case.
     */
    private fun label(text: String, substring: Boolean) = hasText(text, substring) or hasContentDescription(text)

    /**
     * Waits for [text] (a text or a button's label), scrolling the page to it when it lies below, or
     * when a list holds it, until the row that holds it is in full view.
     */
    private fun see(text: String, substring: Boolean = true) {
        // The check is a lambda so it can be polled again by waitUntil.
        val shown = { rule.onAllNodes(label(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // A scrollable list here is any node that can scroll to a child and has a vertical scroll
        // range.
        val list = hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        val holder = list and hasAnyDescendant(label(text, substring))
        val held = rule.onAllNodes(holder).fetchSemanticsNodes().isNotEmpty()
        // Scrolls when the text is not yet composed, or when a list already holds it so the row
        // comes fully into view. If no list can scroll to it, runCatching swallows the failure and
        // the wait below decides.
        if (!shown() || held) runCatching { rule.onAllNodes(if (held) holder else list).onFirst().performScrollToNode(hasAnyDescendant(label(text, substring)) or label(text, substring)) }
        // After 10 seconds the error quotes the texts on screen, with the original failure as its
        // cause.
        runCatching { rule.waitUntil(10_000, shown) }.getOrElse { throw AssertionError("\"$text\" not shown in: ${app.texts()}", it) }
    }

    /** The unlabelled icon buttons of the page's top bar, from the right: 0 is "more", 1 comments. */
    private fun topAction(fromRight: Int) {
        val buttons = SemanticsMatcher("icon button") {
            SemanticsProperties.Role in it.config && SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        } and hasClickAction()
        val nodes = rule.onAllNodes(buttons).fetchSemanticsNodes()
        // Only buttons whose top lies above 200 px count as top-bar buttons; sorting by left edge
        // descending puts the rightmost first. For example, with buttons at left 900 and 800,
        // fromRight 0 picks 900. The chosen index points into the unsorted list, and it is reused
        // below with the same matcher and the same node order.
        val index = nodes.indices.filter { nodes[it].boundsInRoot.top < 200 }.sortedByDescending { nodes[it].boundsInRoot.left }[fromRight]
        rule.onAllNodes(buttons)[index].performClick()
        app.settle()
    }

    /** Opens the menu of my (Aster's) comment. */
    private fun myCommentMenu() {
        // Picks a clickable node with no text of its own that has a sibling whose text is exactly
        // the signed-in user's name, which is the menu button of that user's comment.
        rule.onAllNodes(hasClickAction() and SemanticsMatcher("beside my name") { node ->
            SemanticsProperties.Text !in node.config && node.parent?.children.orEmpty().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Aster" } }
        }).onFirst().performClick()
        app.settle()
    }

    @Test fun anime() {
        open("/animes/1-star-harbor", "Star Harbor")
        tap("Statistics")
        app.await("Rewatching")
        Espresso.pressBack()
        app.settle()
        // Back must close the statistics dialog and leave no dialog open.
        assertTrue(rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty())
        see("Второе плавание")
        see("Мира Сол")
        see("Экшен")
    }

    @Test fun manga() {
        open("/animes/3-clockwork-garden", "Clockwork Garden")
        tap("ПЕРВОИСТОЧНИК")
        app.await("Quill House")
        see("The original story of the mechanical garden.")
        see("АДАПТАЦИЯ")
        see("Айви Квелл")
        see("Хана Ито")
    }

    @Test fun character() {
        open("/characters/3", "Айви Квелл")
        see("TV SERIES")
        tap("Сора Минами")
        app.await("21.07.1995")
    }

    @Test fun person() {
        open("/people/3", "Сора Минами")
        see("Озвучка")
        tap("Кай Дрифт")
        app.await("Folds dragons from paper.")
    }

    @Test fun club() {
        open("/clubs/1", "Lantern Society")
        see("lanterns")
        tap("Members")
        app.await("Aster")
        Espresso.pressBack()
        app.settle()
        topAction(0)
        tap("Leave club")
        // The toast is polled because the leave request completes asynchronously.
        rule.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Successfully left the club" }
        // Membership is checked in the store, not only on screen, so the server must have recorded
        // the change.
        assertTrue(1L !in store.club(1)!!.members)
        Espresso.pressBack()
        tap("Members")
        app.await("Birch")
        // After leaving, the member list loads other members but no longer the signed-in user's
        // name.
        assertFalse("Aster" in app.texts())
        Espresso.pressBack()
        app.settle()
        topAction(0)
        tap("Join club")
        rule.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Successfully joined the club" }
        assertTrue(1L in store.club(1)!!.members)
    }

    @Test fun favourite() {
        open("/characters/2", "Тобин Рид")
        // Matches a favourite entry whose first three items are user 1, "Character" and id 2.
        // Tapping the same button twice must add and then remove it.
        val favoured = { store.favourites.any { it[0] == 1L && it[1] == "Character" && it[2] == 2L } }
        tap("Favorites")
        rule.waitUntil(10_000) { favoured() }
        tap("Favorites")
        rule.waitUntil(10_000) { !favoured() }
    }

    @Test fun rate() {
        open("/animes/7-night-lantern", "Night Lantern")
        val rate = { store.rates.find { it.userId == 1L && it.targetId == 7L } }
        tap("Rate")
        tap("Watching")
        tap("Save")
        // Saving a new rate puts the sheet in editing mode, so each later Save updates that same
        // rate and Delete removes it.
        rule.waitUntil(10_000) { rate()?.status == "watching" }
        app.await("Editing")
        tap("Completed")
        tap("Save")
        rule.waitUntil(10_000) { rate()?.status == "completed" }
        app.await("Editing")
        tap("Delete")
        rule.waitUntil(10_000) { rate() == null }
    }

    @Test fun comments() {
        open("/characters/1", "Мира Сол")
        topAction(1)
        app.await("Best captain.")
        // There is a single text field, so onNode finds it without further matching.
        rule.onNode(hasSetTextAction()).performTextInput("Fine captain")
        tap("Comment")
        val mine = { store.comments.find { it.body.contains("Fine captain") } }
        rule.waitUntil(10_000) { mine() != null }
        app.await("Fine captain")
        myCommentMenu()
        tap("Edit")
        // The field starts from the comment's text.
        rule.onNode(hasSetTextAction()).performTextInput(" indeed")
        tap("OFF-TOPIC")
        tap("Comment")
        // The edit must store both the appended text and the off-topic flag.
        rule.waitUntil(10_000) { mine()?.run { body == "Fine captain indeed" && offtopic } == true }
        app.await("Fine captain indeed")
        myCommentMenu()
        tap("Delete")
        tap("Confirm")
        rule.waitUntil(10_000) { mine() == null }
        // The flag went back to off once the off-topic comment was sent.
        rule.onNode(hasSetTextAction()).performTextInput("Fine captain again")
        tap("Comment")
        rule.waitUntil(10_000) { mine() != null }
        // The new comment is sent without tapping OFF-TOPIC, so the flag must have reset after the
        // previous send.
        assertFalse(mine()!!.offtopic)
    }

    @Test fun moreSheet() {
        open("/animes/1-star-harbor", "Star Harbor")
        // Robolectric's nextStartedActivity removes the intent it returns, so each call reads the
        // intent started since the last call.
        val started = { shadowOf(rule.activity.application).nextStartedActivity }
        topAction(0)
        tap("Copy link")
        val clipboard = rule.activity.getSystemService(ClipboardManager::class.java)!!
        // Copy link must put the page's URL into the clipboard.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("/animes/1"))
        tap("Open in browser")
        assertTrue(started().data.toString().contains("/animes/1"))
        tap("Choose application")
        // The chooser action must start an intent addressed to the package named "browser".
        assertEquals("browser", started().`package`)
        tap("External links")
        tap("https://example.org/wiki/1")
        // An external link must be opened with exactly its own URL.
        assertEquals("https://example.org/wiki/1", started().data.toString())
    }

    private companion object {
        /** A token of user 1 from the stand-in's sign-in: a code by the redirect, then the token. */
        fun signIn(): Token {
            val base = AppRule.stubs.baseUrl
            val authorize = URL("$base/oauth/authorize?redirect_uri=app://callback").openConnection() as HttpURLConnection
            // Redirects stay off so the Location header, which carries the authorization code, can
            // be read.
            authorize.instanceFollowRedirects = false
            // Takes everything after "code=", so this relies on the code being the last parameter
            // of the redirect.
            val code = authorize.getHeaderField("Location").substringAfter("code=")
            val token = URL("$base/oauth/token").openConnection() as HttpURLConnection
            token.requestMethod = "POST"
            token.doOutput = true
            token.outputStream.use { it.write("grant_type=authorization_code&code=$code".toByteArray()) }
            // ignoreUnknownKeys lets fields of the token response that Token does not declare be
            // skipped instead of failing decoding.
            return Json { ignoreUnknownKeys = true }.decodeFromString(token.inputStream.reader().readText())
        }
    }
}
