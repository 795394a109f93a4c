package org.cyvolor.talrano

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.cyvolor.talrano.shared.di.initDi
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.network.parser.VideoSourceHosts
import org.cyvolor.talrano.shared.utils.data.preferences.Preferences
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import stubs.Stubs

/**
 * Starts the stand-ins (once a run), points the app's settings at them (the base-URL list and the
 * host of each video source), applies [setup] to the settings, then launches [MainActivity].
 */
class AppRule(private val setup: Preferences.() -> Unit = {}) : TestRule {
    val compose = createAndroidComposeRule<MainActivity>()

    override fun apply(base: Statement, description: Description): Statement {
        val launched = compose.apply(base, description)
        return object : Statement() {
            override fun evaluate() {
                useStubs()
                preferences.setup()
                launched.evaluate()
            }
        }
    }

    /** Delivers [uri] to MainActivity as a link opened from outside the app. */
    fun deliver(uri: String) = compose.runOnUiThread {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(compose.activity, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    /** Lets the app's calls to the stand-ins come back and the screen settle. */
    fun settle() = repeat(5) {
        Thread.sleep(100)
        compose.waitForIdle()
    }

    /** Waits until a node with [text] shows. */
    fun await(text: String, timeoutMillis: Long = 10_000) = runCatching {
        compose.waitUntil(timeoutMillis) { texts().any { text in it } }
    }.getOrElse { throw AssertionError("\"$text\" not shown in: ${texts()}", it) }

    /** The texts on the screen. */
    fun texts() = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    companion object {
        val stubs: Stubs by lazy { Stubs.start() }

        /** Points the app's settings at the stand-ins: the base-URL list and the host of each video source. */
        fun useStubs() {
            initDi(ApplicationProvider.getApplicationContext())
            VideoSourceHosts.kodik = stubs.kodikUrl
            VideoSourceHosts.collaps = stubs.collapsUrl
            VideoSourceHosts.cvh = stubs.cvhUrl
            VideoSourceHosts.animeLib = stubs.animeLibUrl
            preferences.userUrlList.value = listOf(stubs.baseUrl)
            preferences.useUserUrlList.value = true
        }
    }
}
