/*
 * Sets the minimum Android version setting to 3.27.0 before launch. It then checks that the update
 * screen holds the app, ignores back, and sends the user to the store.
 */
package lt.lanvifen.tsa.features.force_update

import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ForceUpdateTest : AppTest() {

    @Test
    fun aNewerMinimumVersionBlocksTheAppUntilItIsUpdatedFromTheStore() {
        synchronized(servers.state) {
            servers.state.data.getAsJsonArray("settings").map { it.asJsonObject }
                .first { it.get("name").asString == "min_version_android" }.addProperty("value", "3.27.0")
        }
        host.launch()
        host.waitUntil("the update screen") { top is UpdateActivity }
        host.back()
        assertTrue(host.top is UpdateActivity)
        host.tap("id/button_update")
        // The update button's intent must be the last one recorded in host.outside, pointing at
        // the app's store page.
        assertEquals("market://details?id=lt.lanvifen.tsa", host.outside.last().dataString)
    }
}
