package org.cyvolor.talrano

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.WindowManagerGlobal
import android.widget.Toast
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.espresso.Espresso
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start command's host, not a test: the stand-ins up, the app's settings pointed at them,
 * MainActivity under Robolectric, then a person's actions read from standard input, one a line
 * (`tap TEXT|#N`, `longtap TEXT|#N`, `type TEXT`, `scroll TEXT`, `pull`, `back`, `wait`, `text`,
 * `shot FILE.png`, `uri URI`, `signin NAME`). After each it prints the screen: the texts, the labels
 * of clickable icons in brackets and the unlabelled ones as `[button N]`, and the links the app
 * opened outside itself as `> opened URL`, the toast shown since as `> toast TEXT` and each text copied as
 * `> copied TEXT`. It stops at the end of input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule val app = AppRule()
    private val rule get() = app.compose
    /**
     * The last sign-in page link the app opened; `signin` needs it.
     */
    private var signInPage: String? = null
    private var toast: Toast? = null
    /**
     * Texts copied since the last printed screen, cleared after each print.
     */
    private val copied = mutableListOf<CharSequence>()

    @Test fun run() {
        val clipboard = rule.activity.getSystemService(ClipboardManager::class.java)!!
        // Records the first item of each new primary clip.
        clipboard.addPrimaryClipChangedListener { copied += clipboard.primaryClip!!.getItemAt(0).text }
        settle()
        printScreen()
        System.`in`.bufferedReader().lineSequence().forEach { line ->
            val verb = line.trim().substringBefore(' ')
            // Empty when the line has no space, as for `pull` or `back`.
            val arg = line.trim().substringAfter(' ', "")
            // A failing action prints `! LINE: first message line` and the loop goes on; the
            // screen is printed either way.
            runCatching {
                // `type` uses the focused field, else the first text field. `scroll` tries first
                // the lists that already hold the text (false sorts before true) and stops at the
                // first that scrolls to it.
                when (verb) {
                    "tap" -> node(arg).performClick()
                    "longtap" -> node(arg).performTouchInput { longClick() }
                    "type" -> rule.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes()
                        .let { if (it.isEmpty()) rule.onAllNodes(hasSetTextAction()) else rule.onAllNodes(hasSetTextAction() and isFocused()) }
                        .onFirst().performTextInput(arg)
                    "scroll" -> lists().sortedBy { list -> list.all().none { hasText(arg).matches(it) } }.firstOrNull { list ->
                        runCatching { rule.onNode(id(list)).performScrollToNode(hasText(arg)) }.isSuccess
                    } ?: error("no list shows $arg")
                    "pull" -> rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst()
                        .performTouchInput { swipeDown() }
                    "back" -> Espresso.pressBackUnconditionally()
                    "wait" -> repeat(60) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                        rule.mainClock.advanceTimeBy(100)
                        Thread.sleep(20)
                    }
                    "text", "" -> Unit
                    "shot" -> shot().compress(Bitmap.CompressFormat.PNG, 100, File(arg).apply { absoluteFile.parentFile?.mkdirs() }.outputStream())
                    "uri" -> app.deliver(arg)
                    "signin" -> app.signIn(signInPage ?: error("no sign-in page opened"), arg)
                    else -> error("unknown action: $verb")
                }
            }.onFailure { println("! $line: ${it.message?.lineSequence()?.firstOrNull()}") }
            settle()
            printScreen()
        }
    }

    /** Lets the screen settle, longer while a loading indicator shows (a few seconds at most). */
    private fun settle() {
        app.settle()
        // Up to 10 extra settles, stopping as soon as no `[loading]` line shows.
        repeat(10) { if (screen().none { it.first == "[loading]" }) return else app.settle() }
    }

    /**
     * The top window's own view drawn (Compose's capture of several windows calls a method JDK 17 lacks under
     * Robolectric). Robolectric draws only here, so it draws twice: the pictures' cross-fades, timed in real
     * time, start at the first draw and have ended by the second, as on a device that draws every frame.
     */
    private fun shot(): Bitmap {
        // The last window view is the top one.
        val view = WindowManagerGlobal.getInstance().windowViews.last()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        repeat(2) {
            Thread.sleep(300)
            rule.waitForIdle()
            // The callback is empty; the bitmap is read only after both draws.
            PixelCopy.request(view.viewRootImpl.mSurface, bitmap, {}, Handler(Looper.getMainLooper()))
        }
        return bitmap
    }

    /** The shown lists, inner ones first, but no pager (it stays on its page). */
    private fun lists() = rule.onAllNodes(hasScrollAction()).fetchSemanticsNodes().asReversed().filter {
        // Empty bounds mean off screen; PageLeft or PageUp marks a pager. The reversed order puts
        // inner lists first.
        !it.boundsInRoot.isEmpty && SemanticsActions.PageLeft !in it.config && SemanticsActions.PageUp !in it.config
    }

    private fun id(node: SemanticsNode) = SemanticsMatcher("node ${node.id}") { it.id == node.id }

    private fun roots() = rule.onAllNodes(isRoot(), true).fetchSemanticsNodes()

    /**
     * Depth first, the node before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * `#N`: the Nth unlabelled button; else the shown node with [arg] as its text or description, the top window's
     * first that can be clicked (itself or its parent). Where a list holds it, it is scrolled into the list's view, and
     * to the list's middle where another part of the window (a bar) lies over it.
     */
    private fun node(arg: String): SemanticsNodeInteraction {
        // `#N` counts from 1 over the unlabelled buttons as printed; out of range gives an empty
        // list and the "no #N shown" error. A non-number throws, and the caller's runCatching
        // reports it.
        val found = if (arg.startsWith("#")) listOfNotNull(screen().mapNotNull { it.second }.getOrNull(arg.drop(1).toInt() - 1))
            else roots().asReversed().flatMap { it.all() }.filter { node ->
                val labels = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                // The whole text or description must equal the argument; substrings do not match.
                arg in labels && !node.boundsInRoot.isEmpty
            }
        // A match that is clickable itself or through its parent wins; otherwise the first match
        // is used.
        val node = rule.onNode(id(found.firstNotNullOfOrNull { node -> listOfNotNull(node, node.parent).firstOrNull { SemanticsActions.OnClick in it.config } }
            ?: found.firstOrNull() ?: error("no $arg shown")), true)
        // Fails where nothing scrolls it; that is ignored.
        runCatching { node.performScrollTo() }
        val shown = node.fetchSemanticsNode()
        // Not inside a vertical list: nothing more to do.
        val list = generateSequence(shown.parent) { it.parent }.firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config } ?: return node
        val inside = list.all().map { it.id }
        // A leaf outside the list overlapping the node means a bar covers it. The list scrolls by
        // the distance between centres: a node centred at y 900 in a list centred at 500 scrolls
        // by 400.
        if (generateSequence(list) { it.parent }.last().all().any { it.children.isEmpty() && it.id !in inside && it.boundsInRoot.overlaps(shown.boundsInRoot) })
            rule.onNode(id(list)).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, shown.boundsInRoot.center.y - list.boundsInRoot.center.y) }
        return node
    }

    /** The lines of what shows, window by window in screen order, each unlabelled button (`[button N]`) with its node. */
    private fun screen() = roots().flatMap { root ->
        val lines = mutableListOf<Pair<String?, SemanticsNode>>()
        root.all().forEach { node ->
            val inside = node.all()
            // Clickable with no text inside: an icon button.
            if (SemanticsActions.OnClick in node.config && inside.none { SemanticsProperties.Text in it.config || SemanticsProperties.EditableText in it.config })
                // With no description this stays null and is numbered later as `[button N]`.
                lines += inside.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.ifEmpty { null }?.let { "[${it.joinToString()}]" } to node
            // Indeterminate progress prints as `[loading]`, which settle() waits on.
            if (node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate) lines += "[loading]" to node
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { lines += it.text to node }
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines += it.text to node }
        }
        // Blank texts and off-screen nodes are dropped; each window's lines are sorted by vertical
        // centre, then by left edge.
        lines.filter { it.first?.isBlank() != true && !it.second.boundsInRoot.isEmpty }.sortedWith(compareBy({ it.second.boundsInRoot.center.y }, { it.second.boundsInRoot.left }))
    }.let { lines ->
        var buttons = 0
        // Numbers run from 1 across all windows in printed order, matching `#N`; labelled lines
        // keep no node.
        lines.map { (line, node) -> if (line == null) "[button ${++buttons}]" to node else line to null }
    }

    private fun printScreen() {
        val opened = app.opened()
        // Keeps the latest sign-in link, even after it scrolls out of later prints.
        opened.lastOrNull { "/authorize" in it }?.let { signInPage = it }
        // A toast prints once, since it is compared by identity with the last one printed.
        val toasts = listOfNotNull(ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { toast = it; "> toast ${ShadowToast.getTextOfLatestToast()}" })
        println((listOf("--- screen") + screen().map { it.first } + opened.map { "> opened $it" } + toasts + copied.map { "> copied $it" }).joinToString("\n"))
        copied.clear()
    }
}
