package org.cyvolor.talrano

import java.net.URI
import org.cyvolor.talrano.shared.network.client.ApiRoutes
import org.cyvolor.talrano.shared.network.client.ProxyConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J20: the app reads its network settings when it starts, so each class runs in a sandbox of its
 * own (set apart by its instrumented package list), that is, a freshly started app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.cyvolor.talrano.shared.network.client"])
class MirrorSettingTest {
    // Nothing listens on port 1 (a freed ephemeral port could be taken again by a stand-in).
    private val dead = "http://127.0.0.1:1"

    /**
     * The dead base comes first, so the app has to try it, fail, and move on to the mirror before
     * the page can load.
     */
    @get:Rule val app = AppRule { userUrlList.value = listOf(dead, AppRule.stubs.mirrorUrl) }

    @Test fun aDeadBaseIsPassedOver() {
        app.await("Лунная пекарня")
        // The base the app settled on must be the mirror, not the dead one listed before it.
        assertEquals(AppRule.stubs.mirrorUrl, ApiRoutes.workingBaseUrl)
    }
}

/**
 * Its instrumented package list differs from MirrorSettingTest's, so this class gets a sandbox of
 * its own, a freshly started app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.cyvolor.talrano.shared.network"])
class ProxySettingTest {
    // This address resolves nowhere: only the proxy, played by the stand-in, reaches the site.
    @get:Rule val app = AppRule {
        userUrlList.value = listOf("http://catalogue.invalid")
        proxyConfig.value = URI(AppRule.stubs.baseUrl).let { ProxyConfig(it.host, it.port) }
    }

    @Test fun callsGoThroughTheProxy() {
        app.await("Лунная пекарня")
        // The unreachable address stays the working base: the proxy answered for it, and nothing
        // fell back to another base.
        assertEquals("http://catalogue.invalid", ApiRoutes.workingBaseUrl)
    }
}
