package lt.lanvifen.tsa.features.smartmaster

import android.view.ViewGroup
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.tapView
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.a
import stubserver.strs

class SmartmasterTest : AppTest() {

    private fun watchedOnServer() = servers.state.user("5f0c6a7e-0000-4000-8000-000000000001")!!.a("watchedRepairs").strs()

    @Test
    fun aRepairFoundByTheDevicesImeiIsWatchedOnTheOverviewThenUnwatched() {
        signIn()
        host.tap("Footer services")
        host.tap("Menu item title smart master")
        host.waitForText("Samsung Galaxy S21")
        host.type("id/input_number", "353918057461223")
        host.tap("id/button_search")
        // the device has two repairs: the one under way can be watched, the finished one only opened
        host.waitUntil("the device's repairs") { top is RepairSearchActivity && shows("Waiting for parts") }
        assertTrue(host.shows("Ready to collect"))
        host.tap("Repair watch")

        host.waitUntil("the repair") { top is RepairActivity && shows("Repair stop watching repair") }
        assertTrue(host.visibleTexts().containsAll(listOf("R-24102", "Accepted", "353918057461223")))
        host.tapView((host.view("id/container_photos") as ViewGroup).getChildAt(1))
        host.waitUntil("the photo full screen") { top is FullscreenImageActivity }
        host.back()

        host.tap("id/overview")
        host.waitUntil("the overview's watched repairs") { top is MainActivity && shows("Waiting for parts") }
        host.tap("Waiting for parts")
        host.tap("Repair stop watching repair")
        host.tap("Repair stop watching")
        host.waitUntil("the repair left out") { "R-24102" !in watchedOnServer() && !shows("Waiting for parts") }
        assertTrue(host.shows("Samsung Galaxy S21"))
    }
}
