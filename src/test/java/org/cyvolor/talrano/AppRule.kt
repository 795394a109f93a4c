package org.cyvolor.talrano

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.verify.domain.DomainVerificationUserState
import android.content.pm.verify.domain.IDomainVerificationManager
import android.net.Uri
import android.os.IInterface
import android.os.Process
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import stubs.Stubs
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Starts the stand-ins (once a run), points the app's settings at them (the base-URL list and the
 * host of each video source), applies [setup] to the settings, reports the app's link domains
 * verified, installs a browser, then launches [MainActivity].
 */
class AppRule(private val setup: Preferences.() -> Unit = {}) : TestRule {
    val compose = createAndroidComposeRule<MainActivity>()

    override fun apply(base: Statement, description: Description): Statement {
        // The compose rule's statement launches the activity inside base. Running the steps below
        // before it means MainActivity starts with the settings and shadows already in place.
        val launched = compose.apply(base, description)
        return object : Statement() {
            override fun evaluate() {
                // useStubs initialises DI first, because preferences is read by setup and the
                // steps after it.
                useStubs()
                preferences.setup()
                verifyLinkDomains()
                installBrowser()
                launched.evaluate()
            }
        }
    }

    /** Delivers [uri] to MainActivity as a link opened from outside the app. */
    fun deliver(uri: String) = compose.runOnUiThread {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(compose.activity, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    /** The browser's part of sign-in: the stand-in's sign-in [page] lets [user] in, and its redirect goes to MainActivity. */
    fun signIn(page: String, user: String) {
        val connection = URL("$page&user=$user").openConnection() as HttpURLConnection
        // The redirect is not followed, so its Location, the link back to the app, is delivered to
        // the activity instead of fetched.
        connection.instanceFollowRedirects = false
        deliver(connection.getHeaderField("Location"))
    }

    /** The links the app opened outside itself since the last call (a browser's intents). */
    fun opened(): List<String> = generateSequence { shadowOf(compose.activity.application).nextStartedActivity }
        .map { it.dataString ?: it.action.orEmpty() }.toList()

    /** Lets the app's calls to the stand-ins come back and the screen settle. */
    fun settle() = repeat(5) {
        // A real sleep gives the calls to the stubs time to return between idle waits. Five rounds
        // add about half a second to the idling.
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
        /**
         * Lazy in the companion: started on first use and shared by every rule and test in the
         * same process.
         */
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

        /** The device's browser: it takes the web links that the app checks before opening one (the stand-ins' addresses). */
        private fun installBrowser() {
            // The package name "browser" is what DetailsTest.moreSheet expects from the app
            // chooser.
            val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
            listOf(stubs.baseUrl, stubs.mirrorUrl).forEach { url ->
                shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser)
            }
        }

        /** The device's part of App Links: the hosts of the manifest's auto-verified filter report verified, as after the system's check. */
        private fun verifyLinkDomains() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Only filters marked autoVerify count, as the system checks only those.
            val hosts = shadowOf(context.packageManager).getIntentFiltersForActivity(ComponentName(context, MainActivity::class.java))
                .filter { it.autoVerify }.flatMap { filter -> filter.authoritiesIterator().asSequence().map { it.host } }
            val state = DomainVerificationUserState(UUID.randomUUID(), context.packageName, Process.myUserHandle(), true,
                hosts.associateWith { DomainVerificationUserState.DOMAIN_STATE_VERIFIED })
            // The proxy answers getDomainVerificationUserState with the verified state and returns
            // null from every other method.
            val manager = Proxy.newProxyInstance(IDomainVerificationManager::class.java.classLoader, arrayOf(IDomainVerificationManager::class.java)) { _, method, _ ->
                state.takeIf { method.name == "getDomainVerificationUserState" }
            }
            // Registered under the service name, so the app's domain verification lookups reach
            // the proxy.
            ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager::class.java, manager as IInterface)
        }
    }
}
