package org.cyvolor.talrano

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host, not a test: the stand-ins up, the app's settings pointed at them,
 * MainActivity under Robolectric, then a person's actions read from standard input, one a line
 * (`tap TEXT`, `type TEXT`, `back`, `wait`, `text`, `shot FILE.png`, `uri URI`); the visible
 * texts are printed after each, and it stops at the end of input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule val app = AppRule()

    @Test fun run() {
        val rule = app.compose
        app.settle()
        printTexts()
        System.`in`.bufferedReader().lineSequence().forEach { line ->
            val verb = line.trim().substringBefore(' ')
            val arg = line.trim().substringAfter(' ', "")
            runCatching {
                when (verb) {
                    "tap" -> rule.onAllNodes(hasText(arg) or hasContentDescription(arg), useUnmergedTree = true)
                        .onFirst().performClick()
                    "type" -> rule.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes()
                        .let { if (it.isEmpty()) rule.onAllNodes(hasSetTextAction()) else rule.onAllNodes(hasSetTextAction() and isFocused()) }
                        .onFirst().performTextInput(arg)
                    "back" -> Espresso.pressBackUnconditionally()
                    "wait", "text" -> Unit
                    "shot" -> rule.onRoot().captureToImage().asAndroidBitmap()
                        .compress(Bitmap.CompressFormat.PNG, 100, File(arg).apply { absoluteFile.parentFile?.mkdirs() }.outputStream())
                    "uri" -> app.deliver(arg)
                    "" -> Unit
                    else -> error("unknown action: $verb")
                }
            }.onFailure { println("! $line: ${it.message?.lineSequence()?.firstOrNull()}") }
            app.settle()
            printTexts()
        }
    }

    private fun printTexts() = println("--- screen\n" + app.texts().filter { it.isNotBlank() }.joinToString("\n"))
}
