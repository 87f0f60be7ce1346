/*
 * Runs the repair screens against the server's user record. The first test searches by a device's
 * IMEI, watches the ongoing repair and opens one of its photos full screen. It then finds the
 * repair on the overview and stops watching it, which must clear it both on the server and on
 * screen. The second test scans a ticket code, which opens that repair directly.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.view.ViewGroup
import androidx.core.view.children
import com.facebook.drawee.view.SimpleDraweeView
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.scan
import lt.lanvifen.tsa.host.tapView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import stubserver.a
import stubserver.strs

/** Native graphics, as the device's: the repair's photos are decoded by Android's BitmapFactory. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmartmasterTest : AppTest() {

    /**
     * The repairs the user watches, as strings. The `!!` fails the test if the user is missing.
     */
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
        // The finished repair is listed beside the ongoing one.
        assertTrue(host.shows("Ready to collect"))
        host.tap("Repair watch")

        host.waitUntil("the repair") { top is RepairActivity && shows("Repair stop watching repair") }
        assertTrue(host.visibleTexts().containsAll(listOf("R-24102", "Accepted", "353918057461223")))
        // its two photos load from the server into their thumbnails
        val photos = host.view("id/container_photos") as ViewGroup
        host.waitUntil("the repair's photos") {
            // Only thumbnails that are shown and hold a decoded image count, so the wait ends once
            // both photos have loaded.
            photos.children.filterIsInstance<SimpleDraweeView>().count { it.isShown && it.hierarchy.hasImage() } == 2
        }
        // The second child of the photo container is tapped to open it full screen.
        host.tapView(photos.getChildAt(1))
        host.waitUntil("the photo full screen") { top is FullscreenImageActivity }
        host.back()

        host.tap("id/overview")
        host.waitUntil("the overview's watched repairs") { top is MainActivity && shows("Waiting for parts") }
        host.tap("Waiting for parts")
        host.tap("Repair stop watching repair")
        host.tap("Repair stop watching")
        // Both must hold: the server no longer lists the repair, and the overview no longer shows
        // it.
        host.waitUntil("the repair left out") { "R-24102" !in watchedOnServer() && !shows("Waiting for parts") }
        assertTrue(host.shows("Samsung Galaxy S21"))
    }

    @Test
    fun scanningARepairTicketOpensThatRepair() {
        signIn()
        host.tap("Footer services")
        host.tap("Menu item title smart master")
        host.waitForText("Samsung Galaxy S21")
        // Taps the scan button, allows the camera and shows it a barcode of that code.
        host.scan("R-24102")
        host.waitUntil("the scanned repair") { top is RepairActivity && shows("R-24102") }
    }
}
