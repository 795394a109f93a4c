/*
 * Looks up resources by name and type in the packaged table and compares each result with the R
 * constant the code refers to, then reads one shared string through its id.
 */
package org.cyvolor.talrano

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hand-kept R.java files keep their ids, and the resource table built by aapt agrees with them. */
@RunWith(RobolectricTestRunner::class)
class ResourceTableTest {
    @Test fun handKeptIdsMatchTheTable() {
        val res = RuntimeEnvironment.getApplication().resources
        // getIdentifier returns 0 for an unknown name, so a missing resource fails as a mismatch.
        fun id(name: String, type: String) = res.getIdentifier(name, type, BuildConfig.APPLICATION_ID)
        assertEquals(id("app_name", "string"), R.string.app_name)
        assertEquals(id("ic_launcher", "mipmap"), R.mipmap.ic_launcher)
        assertEquals(id("data_extraction_rules", "xml"), R.xml.data_extraction_rules)
        assertEquals(id("coil3_request_manager", "id"), coil3.core.R.id.coil3_request_manager)
        assertEquals("Pause", res.getString(org.cyvolor.talrano.shared.R.string.pip_action_pause))
    }
}
