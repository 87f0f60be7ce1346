/*
 * Tests the internet security service of number 61234567. The tests cancel and reorder it, allow a
 * domain from the incidents list, and change settings: category filters, notification contacts,
 * time rules and blocked domains. openSecurity waits for the active service's monthly price, and
 * openSettings builds on it. Each test then polls security(), the number's internetSecurity
 * object, until the server holds the change.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.Host
import lt.lanvifen.tsa.host.composableEnabled
import lt.lanvifen.tsa.host.tapComposable
import lt.lanvifen.tsa.host.tapComposableBeside
import lt.lanvifen.tsa.host.typeComposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.a
import stubserver.bool
import stubserver.o
import stubserver.objs
import stubserver.str
import stubserver.strs

class InternetSecurityTest : AppTest() {

    /** The service's state on the signed-in number, as the stand-in server holds it. */
    private fun security() = servers.state.number("61234567")!!.o("internetSecurity")!!

    /** Signs in and opens Services -> Internet security, where the active service has loaded. */
    private fun openSecurity(): Host = signIn().apply {
        tap("Footer services")
        waitForText("Menu item title internet security") // the services page slides in
        tap("Menu item title internet security")
        waitForText("1,99 € /month")
    }

    /**
     * Builds on openSecurity, so the settings open only after the service has loaded.
     */
    private fun openSettings(): Host = openSecurity().apply {
        tap("Internet security settings button")
        waitForText("Internet security settings type entertainment")
    }

    @Test
    fun cancellingTheServiceAndOrderingItAgain() {
        openSecurity()
        host.tap("Internet security cancel")
        host.tap("Cancel the service")
        // The active flag must turn false before the success title and the order button are
        // expected.
        host.waitUntil("the cancellation") { !security().bool("active") }
        host.waitForText("Internet security cancel success title")
        host.tap("Close")
        host.waitForText("Internet security order")
        host.tap("Internet security order")
        // Order confirms the reorder, which must set active back to true.
        host.tap("Order")
        host.waitUntil("the order") { security().bool("active") }
    }

    @Test
    fun theIncidentsOfTheNumberShowAndAnIncidentsDomainCanBeAllowed() {
        openSecurity()
        host.tap("Internet security more button")
        host.waitForText("malware-download.example")
        val texts = host.visibleTexts()
        // The list must show the other incidents' domains and details, along with the number
        // written as +37061234567.
        assertTrue(texts.toString(), texts.containsAll(listOf("bank-login.example", "tracker.example", "RU", "+37061234567")))
        // the incidents' domains come newest first; the third is tracker.example
        host.tapComposable("Internet security overview add exception", 2)
        // Confirming the dialog must add the domain to the Whitelist array.
        host.tapComposable("Internet security overview add domain dialog button")
        host.waitUntil("the allowed domain") { "tracker.example" in security().o("domains")!!.a("Whitelist").strs() }
    }

    @Test
    fun aCategoryFilterAndTheNotificationContactsAreSaved() {
        openSettings()
        // The filter switches on with this tap alone; the wait finds it enabled before any save.
        host.tapComposableBeside("Internet security settings type entertainment")
        host.waitUntil("the filter") { security().a("filters").objs().single { it.str("type") == "Entertainment" }.bool("enabled") }

        assertFalse("nothing changed yet", host.composableEnabled("Internet security save button"))
        // Typing over the shown address creates a change to save.
        host.typeComposable("jonas@mail.example", "parents@mail.example")
        host.tapComposable("Internet security save button")
        host.waitUntil("the contacts") { security().o("notifications")!!.o("reportSettings")!!.str("email") == "parents@mail.example" }
        // Saving the report e-mail must keep 61234567 as the alert number.
        assertEquals("61234567", security().o("notifications")!!.o("alertSettings")!!.str("msisdn"))
    }

    @Test
    fun alertsWithoutReportsAreSaved() {
        openSettings()
        // Turns reports off beside their label; saving must leave alerts enabled.
        host.tapComposableBeside("Internet security settings reports")
        host.tapComposable("Internet security save button")
        host.waitUntil("the reports off") { !security().o("notifications")!!.o("reportSettings")!!.bool("enabled") }
        assertTrue(security().o("notifications")!!.o("alertSettings")!!.bool("enabled"))
    }

    @Test
    fun aTimeRuleForChosenDaysIsAdded() {
        openSettings()
        // The third control labelled with the rules text opens the time rules, which show the
        // existing 10:00 – 20:00 interval.
        host.tapComposable("Internet security settings rules", 2)
        host.waitForText("10:00 – 20:00")
        host.tapComposable("Internet security add inverval")
        // the new interval runs from 18:00 to midnight; on chosen days, all but Monday
        host.tapComposable("Internet security specific day")
        host.tapComposable("Internet security monday short")
        host.tapComposable("Internet security save button")
        // Two intervals across all exceptions means the new one was added next to 10:00 – 20:00.
        host.waitUntil("the new rule") { security().a("exceptions").objs().flatMap { it.a("intervals").objs() }.size == 2 }
        val added = security().a("exceptions").objs().flatMap { it.a("intervals").objs() }.single { it.str("start") != "10:00" }
        // Unticking Monday leaves the other six days.
        assertEquals(setOf("Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"), added.a("days").strs().toSet())
        assertEquals("18:00", added.str("start"))
    }

    @Test
    fun aBlockedDomainIsAddedAndAnotherRemoved() {
        openSettings()
        host.tapComposable("Internet security settings domains blocked")
        host.waitForText("ads.example")
        // A bare word must be rejected with the invalid-domain error.
        host.typeComposable("Internet security domain address hint", "casino")
        host.tapComposable("Internet security domains add button")
        assertTrue(host.shows("Internet security domains invalid error"))

        // Types over the rejected text, finding the field by its current value.
        host.typeComposable("casino", "casino.example")
        host.tapComposable("Internet security domains add button")
        host.waitUntil("the blocked domain") { "casino.example" in security().o("domains")!!.a("Blacklist").strs() }

        // Taps the control beside ads.example and confirms its removal, leaving only the added
        // domain.
        host.tapComposableBeside("ads.example")
        host.tapComposable("Internet security domain remove dialog confirm button")
        host.waitUntil("the removal") { security().o("domains")!!.a("Blacklist").strs() == listOf("casino.example") }
        assertFalse(host.shows("ads.example"))
    }
}
