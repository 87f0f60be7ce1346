/*
 * Checks that picking a phone contact fills in the top-up number on the prepaid screen. The
 * contacts permission and the contact are set up before sign-in. The test then opens the one-time
 * top-up, searches the contacts, taps the contact and reads the number field.
 */
package lt.lanvifen.tsa.features.contacts

import android.Manifest
import android.widget.EditText
import lt.lanvifen.tsa.features.pildyk.PildykActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.addContact
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ContactsTest : AppTest() {


    @Test
    fun pickingAPhoneContactFillsTheNumberToTopUp() {
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        host.addContact("Petras Petraitis", "+370 634 56789")
        signIn()
        host.tap("Footer services")
        host.tap("Menu item title top up")
        host.waitUntil("the prepaid screen") { top is PildykActivity }
        host.tap("Prepaid tab refill title")
        host.waitForText("Prepaid one time topup")

        host.tap("id/button_search")
        host.waitUntil("the contacts") { top is PhoneContactsActivity && shows("Petras Petraitis") }
        host.tap("Petras Petraitis")

        host.waitUntil("the prepaid screen again") { top is PildykActivity }
        // The contact's +370 634 56789 must arrive as 63456789, without the country code and the
        // spaces.
        assertEquals("63456789", (host.view("id/input_number") as EditText).text.toString())
    }
}
