package lt.lanvifen.tsa.features.my_devices

import java.text.SimpleDateFormat
import java.util.Calendar
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubserver.a

class DevicesTest : AppTest() {

    @Test
    fun theAccountsDevicesAreListedAndWithoutDevicesItsPromotionsOpenInTheBrowser() {
        signIn()
        host.tap("Footer services")
        host.tap("Menu item title devices")
        host.waitUntil("the device list") { top is DevicesActivity && shows("Galaxy Watch6") }
        // each row: the model, then its monthly leasing price, leasing end (the phone's in 14 months), IMEI and number
        val end = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.MONTH, 14) }.time)
        val texts = host.visibleTexts()
        val s23 = texts.indexOf("Galaxy S23")
        assertEquals(listOf("Devices monthly price", "29,99", "€/month", "Devices pay until", end,
            "Devices imei", "356938035643809", "Devices msisdn", "+370 612 34567"), texts.subList(s23 + 1, s23 + 10))
        // the watch has no leasing: its row has no price or end date
        val watch = texts.indexOf("Galaxy Watch6")
        assertEquals(listOf("Devices imei", "352099001761481", "Devices msisdn", "+370 612 34569"), texts.subList(watch + 1, watch + 5))
        assertFalse(host.shows("Devices open link"))

        // the account has returned its devices: the list gives way to the link to the residential promotions
        servers.state.account("1000001")!!.a("devices").run { while (size() > 0) remove(0) }
        host.back()
        host.tap("Menu item title devices")
        host.waitUntil("the promotions link") { top is DevicesActivity && shows("Devices open link") }
        host.tap("Devices open link")
        assertEquals("https://shop.example/offers", host.outside.last().dataString)
    }
}
