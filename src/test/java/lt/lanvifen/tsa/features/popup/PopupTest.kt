/*
 * Before each test the device's notifications are turned off and Jonas signs in, which brings up
 * the notifications popup. One test allows notifications and checks the permission is granted. The
 * other skips the popup and checks that nothing more is asked.
 */
package lt.lanvifen.tsa.features.popup

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import lt.lanvifen.tsa.features.empty_account.signInAs
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.answerPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PopupTest : AppTest() {

    /** The device has the app's notifications off, so the app asks after sign-in. */
    @Before
    fun notificationsOff() {
        // Notifications are disabled before sign-in, so the app already finds them off when it
        // decides to show the popup.
        shadowOf(host.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        host.signInAs("jonas@mail.example", "Slaptas123", "the notifications popup") {
            top is PopupActivity && shows("Notifications permissions title")
        }
    }

    @Test
    fun allowingNotificationsGrantsThePermission() {
        host.tap("Notifications permissions enable")
        // Enable requests exactly one permission, POST_NOTIFICATIONS.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(host.top).lastRequestedPermission.requestedPermissions.toList())
        host.answerPermissions(allow = true)
        host.waitUntil("the overview") { top is MainActivity }
        assertEquals(PackageManager.PERMISSION_GRANTED, host.app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS))
    }

    @Test
    fun closingThePopupDismissesItWithoutAsking() {
        host.tap("Notifications permissions skip")
        host.waitUntil("the overview") { top is MainActivity }
        // A second of waiting gives the app time to ask again. After it, MainActivity is still on
        // top and no activity has been started.
        host.waitFor(1.0)
        assertTrue("not asked again", host.top is MainActivity)
        assertNull(shadowOf(host.app).nextStartedActivity)
        // Skipping makes no request, so the permission stays denied.
        assertEquals(PackageManager.PERMISSION_DENIED, host.app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS))
    }
}
