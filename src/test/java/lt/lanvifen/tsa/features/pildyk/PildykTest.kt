/*
 * Prepaid top-up and plan purchase for number 63456789, paid by the signed-in 61234567 and
 * confirmed with a code the stub server sends by SMS. Each test reaches the prepaid screen through
 * the services tab. It then waits on the server state, either the receiver's balance or the
 * payer's history lists. openTopUp builds on openPildyk: it signs in, opens the screen and
 * switches to the refill tab. tapInRow finds a history row by one of its texts and taps a button
 * inside that row.
 */
package lt.lanvifen.tsa.features.pildyk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.common.views.ResultViewType
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.Host
import lt.lanvifen.tsa.host.receiveSms
import lt.lanvifen.tsa.host.tapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.a
import stubserver.int
import stubserver.long
import stubserver.objs
import stubserver.str

class PildykTest : AppTest() {

    /** A new process starts without a result screen over it (Robolectric keeps statics between tests). */

    @Test
    fun toppingUpAPrepaidNumberOnceWithTheSmsCodeAddsToItsBalance() {
        openTopUp()
        // The balance is read first so the check is relative: one top-up of 1000 cents must raise
        // it from before to before + 1000.
        val before = prepaidBalance()
        host.type("Prepaid phone number", "63456789")
        host.tap("Topup")
        confirmWithTheSms()
        host.waitUntil("the top-up on the server") { prepaidBalance() == before + 1000 }
        host.waitForText("Prepaid successful topup message")
        host.tap("Close")
        // Refill history is kept on the payer's number, since history always reads PAYER, and it
        // records the receiver and amount of each refill.
        assertTrue(history("refillHistory").any { it.str("receiverMsisdn") == PREPAID && it.long("amountCents") == 1000L })
    }

    @Test
    fun aNumberOfAnotherFormatOrAWrongSmsCodeIsRefused() {
        openTopUp()
        val before = prepaidBalance()
        host.type("Prepaid phone number", "12345678")
        host.tap("Topup")
        // 12345678 does not match the expected number format, so the error shows at once, before
        // any code is asked for.
        assertTrue(host.shows("Prepaid order plan msisdn format error"))

        host.type("Prepaid phone number", "63456789")
        host.tap("Topup")
        // The code typed is always the one the server did not send: 111111 if the last code was
        // 000000, otherwise 000000.
        confirmWith { if (servers.lastCode(PAYER) == "000000") "111111" else "000000" }
        // The refusal is checked by the result view's type, read straight from the activity.
        host.waitUntil("the refusal") { (top as PildykActivity).pildykScreen.resultView.resultType == ResultViewType.FAILURE }
        // A refused code leaves the receiver's balance unchanged.
        assertEquals(before, prepaidBalance())
        host.tap("Close")
    }

    @Test
    fun buyingAPrepaidPlanWithTheSmsCodeMakesItActive() {
        signIn()
        openPildyk()
        host.type("Prepaid phone number pildyk", "63456789")
        host.tap("Pildyk 5 GB")
        host.tap("Order")
        host.waitForText("Prepaid chosen plan")
        host.tap("Order")
        confirmWithTheSms()
        // 301 is the plan ordered, and it is recorded on the payer's number with the receiver's
        // number attached.
        host.waitUntil("the plan on the server") { history("prepaidPlans").any { it.int("id") == 301 && it.str("prepaidMsisdn") == PREPAID } }
        host.waitForText("Prepaid plan order successful")
        host.tap("Close")
    }

    @Test
    fun cancellingARecurringTopUpFromTheHistoryStopsIt() {
        openTopUp()
        host.tap("Prepaid history")
        host.waitForText("Prepaid active top ups")
        assertTrue(host.visibleTexts().toString(), host.shows("+370 634 56789"))
        // Every history row has its own Cancel, so the button is looked for inside the row that
        // shows the monthly period.
        host.tapInRow("Prepaid period monthly", "Cancel")
        host.waitForText("Remove the Prepaid period monthly alert top-up?")
        host.tap("Go 3 btn cancel")
        // Cancelling removes the recurring refill RR-1 from the payer's list.
        host.waitUntil("the cancellation on the server") { history("recurringRefills").none { it.str("id") == "RR-1" } }
        host.waitForText("Prepaid topup off message")
    }

    private fun openPildyk() {
        host.tap("Footer services")
        host.tap("Menu item title top up")
        host.waitUntil("the prepaid screen") { top is PildykActivity && shows("Pildyk 5 GB") }
    }

    private fun openTopUp() {
        signIn()
        openPildyk()
        host.tap("Prepaid tab refill title")
        host.waitForText("Prepaid one time topup")
    }

    /** Waits for the code dialog; the SMS with the code reaches the app, which fills it in; confirms. */
    private fun confirmWithTheSms() {
        host.waitForText("Code sent to +370 612 34567")
        // The server's code for the payer arrives as an SMS, and the app fills in the field from
        // it before Order is tapped.
        host.receiveSms(servers, PAYER)
        host.tap("Order")
    }

    /** Waits for the code dialog, types the code [code] gives (after the server sent it) and confirms. */
    private fun confirmWith(code: () -> String) {
        host.waitForText("Code sent to +370 612 34567")
        // code() runs only after the dialog shows, so the server has already sent the code that
        // the lambda compares against.
        host.type("id/input_field", code())
        host.tap("Order")
    }

    /**
     * Balances are held in cents.
     */
    private fun prepaidBalance(): Long = synchronized(servers.state) { servers.state.number(PREPAID)!!.long("balanceCents") }

    private fun history(name: String) = synchronized(servers.state) { servers.state.number(PAYER)!!.a(name).objs() }

    companion object {
        const val PAYER = "61234567"
        const val PREPAID = "63456789"
    }
}

/** Taps [button] in the list row that shows [rowText] (each row of the prepaid history has its own). */
private fun Host.tapInRow(rowText: String, button: String) {
    // Returns v and then all its descendants, depth-first in child order.
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    // Dialogs have their own windows, so their decor views are searched along with the activity's.
    val roots = top!!.window.decorView.let { listOf(it) } + org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
    // Only shown TextViews whose text equals rowText count, and the first one in that search order
    // is used.
    val label = roots.flatMap { all(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == rowText } ?: error("no row shows \"$rowText\"")
    var row: View = label
    // This climbs to the direct child of the RecyclerView, which is the whole row, so the label
    // must lie inside a RecyclerView.
    while (row.parent !is RecyclerView) row = row.parent as View
    // The button is looked for only inside that row, so the matching button of another row is
    // never tapped.
    val target = all(row).firstOrNull { it is TextView && it.text.toString() == button } ?: error("the row of \"$rowText\" has no \"$button\"")
    tapView(target)
    waitFor(0.1)
}
