/*
 * Drives push notifications end to end in a Robolectric host where posting notifications is
 * allowed. A pushed payload must show a notification that opens the screen the payload names. A
 * service payload must make the app look the repair up on the stub server, which records the
 * lookup, before the repair appears in the smart master list.
 */
package lt.lanvifen.tsa.common.services.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import lt.lanvifen.tsa.features.pildyk.PildykActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.notificationsAllowed
import lt.lanvifen.tsa.host.tapNotification
import org.junit.Before
import stubserver.a
import stubserver.strs
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {

    @Before
    fun notificationsAllowed() {
        // Runs before every test, so a push can post a notification instead of being dropped for
        // lack of permission.
        host.notificationsAllowed()
    }

    @Test
    fun tappingAPushNotificationOpensTheScreenItNames() {
        signIn()
        // The payload names the prepaid top-up resource together with the customer, account and
        // number it belongs to.
        host.push(mapOf("resource" to "pildyk", "customerId" to "C1001", "accountNo" to "1000001", "msisdn" to "37061234567"))
        host.waitUntil("the notification") { notifications().allNotifications.isNotEmpty() }
        host.tapNotification()
        host.waitUntil("the prepaid top-up screen") { top is PildykActivity && shows("Prepaid one time topup") }
    }

    @Test
    fun aServicePushRefreshesTheRepairsOfTheRepairService() {
        signIn()
        host.push(mapOf("type" to "service", "resource" to "R-23990"))
        // The stub server records each repair the user looks up in watchedRepairs, so this waits
        // for the server to see the lookup.
        host.waitUntil("the repair looked up") { watched().contains("R-23990") }
        host.tap("Footer services")
        host.tap("Menu item title smart master")
        host.waitForText("Samsung Galaxy Watch6")
    }

    private fun watched() = synchronized(servers.state) {
        // Reads the signed-in user's watchedRepairs list as strings, under the state lock.
        servers.state.user("5f0c6a7e-0000-4000-8000-000000000001")!!.a("watchedRepairs").strs()
    }

    /**
     * Robolectric's shadow lists the notifications the app has posted.
     */
    private fun notifications() = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
}
