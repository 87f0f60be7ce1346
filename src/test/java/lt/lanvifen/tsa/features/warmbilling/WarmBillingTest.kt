package lt.lanvifen.tsa.features.warmbilling

import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

class WarmBillingTest : AppTest() {

    @Test
    fun theMonthsUnbilledChargesAndMonthlyFeesAddUp() {
        signIn()
        host.tap("Credit limit warm billing button")
        // the monthly fees (plan 22,99 + data pack 4,99 + internet security 1,99), then the priced charges and the sum
        host.waitForText("37,38 €")
        assertTrue(host.top is WarmBillingActivity)
        val texts = host.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("29,97 €", "Roaming", "2,42 €", "Mobile data", "4,99 €")))
        // without VAT
        host.tap("id/tax_toggle_button")
        host.waitForText("30,89 €")
        host.waitUntil("the rows without VAT") { visibleTexts().containsAll(listOf("24,77 €", "2,00 €", "4,12 €")) }
    }
}
