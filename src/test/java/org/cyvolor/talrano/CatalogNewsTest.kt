/*
 * Drives the catalog and news tabs through the Compose test rule, checking that search, filters
 * and a title's genre and studio chips narrow the shown titles, and that a news item opens its
 * picture viewer and its comments. Nearly every step goes through two helpers: tap clicks the
 * first node whose text or description matches, then lets the app settle, and gone polls the
 * screen texts until one disappears. Each step starts from the screen the previous one left, so
 * the order of taps is part of what is tested.
 */
package org.cyvolor.talrano

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.espresso.Espresso
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3, the catalog, and J4, the news, as a person uses them from the tabs. */
@RunWith(RobolectricTestRunner::class)
class CatalogNewsTest {
    /**
     * Every step reaches the app through this rule: its Compose rule, its screen texts, and its
     * settle, await and deliver calls.
     */
    @get:Rule val app = AppRule()

    private fun tap(text: String) {
        // The unmerged tree lets a label inside a merged tab or chip match, and onFirst takes the
        // first match in tree order when a text shows more than once.
        app.compose.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true).onFirst().performClick()
        app.settle()
    }

    /**
     * waitUntil throws after 10_000 ms if the text still shows, so a search or filter that fails
     * to drop a title fails the test here.
     */
    private fun gone(text: String) = app.compose.waitUntil(10_000) { text !in app.texts() }

    @Test fun catalogSearchAndFilter() {
        tap("Catalog")
        app.await("Бумажные драконы. Фильм")
        // The search field is the first node that accepts text; typing must drop the film while
        // keeping the Second Voyage title.
        app.compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Star")
        gone("Бумажные драконы. Фильм")
        app.await("Звёздная гавань: Второе плавание")
        // Back from a result, the search and its results still show.
        tap("Звёздная гавань: Второе плавание")
        app.await("Rating")
        Espresso.pressBack()
        app.settle()
        app.await("Звёздная гавань: Второе плавание")
        // "Search" showing would mean the field was emptied, and the film showing would mean the
        // results were reset.
        assertFalse("Search" in app.texts() || "Бумажные драконы. Фильм" in app.texts())
        // Each section keeps its own search, and the field shows the one of the section shown.
        tap("Anime")
        tap("Manga")
        // On Manga the field shows its empty placeholder, since the Anime query belongs to the
        // Anime section alone.
        app.await("Search")
        tap("Manga")
        tap("Anime")
        app.await("Звёздная гавань: Второе плавание")
        // Back on Anime the earlier query and its result return, so the placeholder stays hidden.
        assertFalse("Search" in app.texts())

        tap("Filters")
        // Scrolling first brings a filter option below the visible part into view before it is
        // clicked.
        app.compose.onAllNodes(hasText("Airing")).onFirst().performScrollTo().performClick()
        // Airing must drop the first Звёздная гавань entry while its sequel stays, so both sides
        // are checked.
        gone("Звёздная гавань")
        app.await("Звёздная гавань: Второе плавание")
        app.compose.onAllNodes(hasText("Fall")).onFirst().performScrollTo().performClick()
        // Matching the label together with the text action picks the start-year field rather than
        // the search field.
        app.compose.onNode(hasSetTextAction() and hasText("Start year")).performScrollTo().performTextInput("2026")
        gone("Заводной сад")
        app.await("Звёздная гавань: Второе плавание")

        // A title's genre chip opens the catalogue with that genre only.
        tap("Звёздная гавань: Второе плавание")
        app.await("Rating")
        // The genre chip lies further down the title page, so the first scrollable container is
        // scrolled until a node with that text exists.
        app.compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Фантастика"))
        tap("Фантастика")
        // The chip's text vanishing shows the title page has left the screen.
        gone("Фантастика")
        app.await("Хрустальные рельсы")
        assertFalse("Бумажные драконы. Фильм" in app.texts())

        // A title's studio chip opens the catalogue with that studio's titles only.
        app.deliver(AppRule.stubs.baseUrl + "/animes/7-night-lantern")
        app.await("Night Lantern")
        app.compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Studio: North Bell"))
        tap("Studio: North Bell")
        app.await("Долина эха")
        // The film's absence shows the list is limited to the studio.
        assertFalse("Бумажные драконы. Фильм" in app.texts())
    }

    @Test fun newsFeedItemAndComments() {
        tap("News")
        app.await("Second Voyage trailer")
        tap("Crystal Rails announced")
        app.await("announced a new series")
        // The body's picture opens the viewer, where a one-finger swipe turns the page.
        app.compose.onAllNodes(hasClickAction() and SemanticsMatcher("a picture") { SemanticsProperties.Role !in it.config && SemanticsProperties.Text !in it.config }).onFirst().performClick()
        app.await("1 / 3")
        // The viewer is a dialog, so the swipe goes to the dialog node.
        app.compose.onNode(isDialog()).performTouchInput { swipeLeft() }
        app.await("2 / 3")
        // Back closes the viewer before the comments button is tapped.
        Espresso.pressBack()
        app.settle()
        tap("Comments")
        app.await("Can't wait.")
    }
}
