/*
 * Covers ordering device insurance and viewing active policies, mostly through Compose controls.
 * openInsurance signs in and waits until the device offers have loaded. The order tests pick a
 * device card by index, choose an offer, edit the e-mail and accept both agreements, checking
 * which buttons are enabled along the way. They then read account 1000001's insuredDevices in the
 * server state.
 */
package lt.lanvifen.tsa.features.insurances

import lt.lanvifen.tsa.features.popup.PopupActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.Host
import lt.lanvifen.tsa.host.composableEnabled
import lt.lanvifen.tsa.host.tapComposable
import lt.lanvifen.tsa.host.typeComposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.a
import stubserver.int
import stubserver.objs
import stubserver.str

class InsurancesTest : AppTest() {

    /** Signs in and opens Services -> Insurance, where the device offers have loaded. */
    private fun openInsurance(): Host = signIn().apply {
        tap("Footer services")
        tap("Menu item title insurance")
        waitForText("Galaxy Watch6")
    }

    @Test
    fun orderingAScreenInsuranceForThePhoneWithAnotherEmailInsuresThePhone() {
        openInsurance()
        // the card buttons: the car insurance's first, then one per device (Galaxy S23, iPad Air, Galaxy Watch6)
        host.tapComposable("Insurance offers car more", 1)
        host.waitForText("Title device insurance")
        assertTrue(host.top is PopupActivity)
        assertFalse("an offer must be chosen first", host.composableEnabled("Go 3 next"))
        host.tapComposable("Insurance offers device type screen")
        host.tapComposable("Go 3 next")
        host.waitForText("jonas@mail.example")

        // The shown address is tapped to edit it, the new one is typed over it, and the edit is
        // saved with the Change password button.
        host.tapComposable("jonas@mail.example")
        host.typeComposable("jonas@mail.example", "jonas.p@mail.example")
        host.tapComposable("Change password button")
        host.tapComposable("InsuranceAgreement_1")
        host.tapComposable("InsuranceAgreement_2")
        // Agreeing once both agreements are ticked places the order.
        host.tapComposable("Label validation agree")
        host.waitForText("Title insurance order success")
        assertTrue(host.visibleTexts().contains("Confirmation sent to jonas.p@mail.example"))

        // The order must land on the device with this IMEI in account 1000001, with the new e-mail
        // and vasId 802.
        val insured = servers.state.account("1000001")!!.a("insuredDevices").objs().single { it.str("imei") == "356938035643809" }
        assertEquals("jonas.p@mail.example", insured.str("email"))
        assertEquals(802, insured.int("vasId"))
    }

    @Test
    fun theOrderNeedsBothAgreementsAndAValidEmail() {
        openInsurance()
        // the watch has one offer, so the choice is skipped
        host.tapComposable("Insurance offers car more", 3)
        host.waitForText("jonas@mail.example")
        host.tapComposable("InsuranceAgreement_1")
        assertFalse(host.composableEnabled("Label validation agree"))
        host.tapComposable("InsuranceAgreement_2")
        assertTrue(host.composableEnabled("Label validation agree"))

        host.tapComposable("jonas@mail.example")
        // jonas@mail is typed as an address that must fail validation.
        host.typeComposable("jonas@mail.example", "jonas@mail")
        assertTrue(host.visibleTexts().toString(), host.shows("Error invalid email"))
        assertFalse(host.composableEnabled("Change password button"))
        assertFalse("an open e-mail field blocks the order", host.composableEnabled("Label validation agree"))
        // Cancel drops the edit, bringing back the old address and an enabled order button.
        host.tapComposable("Cancel")
        assertTrue(host.shows("jonas@mail.example"))
        assertTrue(host.composableEnabled("Label validation agree"))
        // No insured device with this IMEI may have been added, since no order was placed.
        assertTrue(servers.state.account("1000001")!!.a("insuredDevices").objs().none { it.str("imei") == "352099001761481" })

        // back on the skipped choice, its one offer is chosen and its price is the sum
        host.back()
        host.waitForText("Go 3 next")
        assertTrue(host.composableEnabled("Go 3 next"))
        assertFalse(host.visibleTexts().toString(), host.shows("0 €"))
    }

    @Test
    fun theActiveTabListsTheCarInsuranceAndTheInsuredTablet() {
        openInsurance()
        host.tap("Insurance tab active")
        // The section titles carry the count of their policies, here one each.
        host.waitForText("Third-party vehicle insurance (1)")
        host.tap("Third-party vehicle insurance (1)")
        host.waitForText("ABC123")
        host.tap("Screen insurance (1)")
        // Waits for a text that contains the certificate number, since that line holds more than
        // the number.
        host.waitUntil("the tablet's policy") { visibleTexts().any { it.contains("Insurance certificate DI-77120") } }
        val texts = host.visibleTexts()
        // The tablet's policy must show both its value and its monthly price.
        assertTrue(texts.toString(), texts.contains("~48,00 €"))
        assertTrue(texts.toString(), texts.contains("3,99 € /month"))
    }
}
