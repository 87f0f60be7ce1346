/*
 * Drives the signed-in app through the accounts tab against the stub servers. One test reads the
 * invoice and payment lists and opens an invoice PDF. The other pays the unpaid invoice through a
 * bank and then checks the server's records. Screen texts come from textsIn, which walks only the
 * visible views under an id, so hidden rows are not counted. Robolectric has no web engine, so
 * payOnTheBankPage does the WebView's part. It posts the app's payment form with OkHttp, follows
 * the bank's Pay form and passes the result code to the app's JavaScript bridge by reflection.
 */
package lt.lanvifen.tsa.features.invoices

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import java.net.URLEncoder
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.payments.PaymentResponse
import lt.lanvifen.tsa.features.invoices.payments.BankLinkActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.Host
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InvoicesTest : AppTest() {

    @Test
    fun adminSeesTheUnpaidBillInvoicesAndPaymentsAndOpensAnInvoicePdf() {
        signIn()
        host.tap("id/accounts")
        // The list fills only after the server answers, so the test waits for the unpaid label
        // before it reads anything.
        host.waitUntil("the invoices") { textsIn("id/invoices_list_view").contains("Invoice not paid") }
        assertTrue(host.textsIn("id/text_pay_value").toString(), host.textsIn("id/text_pay_value").contains("37,25 €"))
        // newest first: last month's unpaid invoice, then the two paid ones
        val invoices = host.textsIn("id/invoices_list_view")
        // Keeping only texts that end in the euro sign leaves the amounts in screen order, so this
        // also checks that the newest invoice comes first.
        assertEquals(invoices.toString(), listOf("37,25 €", "36,11 €", "34,98 €"), invoices.filter { it.endsWith("€") })
        assertEquals(listOf("Invoice not paid", "Invoice paid", "Invoice paid"), invoices.filter { it.startsWith("Invoice ") })

        // The right-hand button leads to the payment history, and the left-hand one at the next
        // step leads back to the invoices.
        host.tap("id/button_right")
        host.waitUntil("the payment history") { textsIn("id/payments_view").contains("36,11 €") }
        // Only the two paid invoices appear as payments; the unpaid 37,25 € is not among them.
        assertEquals(listOf("36,11 €", "34,98 €"), host.textsIn("id/payments_view").filter { it.endsWith("€") })

        host.tap("id/button_left")
        host.tap("id/expandable_menu") // the newest invoice's menu
        host.tap("Invoice")
        // host.outside records intents sent out of the app. The PDF leaves as a chooser, which
        // arrives some time after the tap.
        host.waitUntil("the PDF chooser") { outside.any { it.action == Intent.ACTION_CHOOSER } }
        // The chooser wraps the actual view intent in EXTRA_INTENT, and that intent carries the
        // type and the content URI.
        val pdf = host.outside.last { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", pdf.type)
        assertEquals("lt.lanvifen.tsa.provider", pdf.data!!.authority)
        // The URI's last path segment is the file name in the app's cache dir, so the test reads
        // the file directly and not through the provider.
        val file = java.io.File(host.app.cacheDir, pdf.data!!.lastPathSegment!!)
        // ISO_8859_1 maps every byte to one char, so binary PDF content decodes without error, and
        // the ASCII header and invoice id can be searched.
        val text = String(file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF") && text.contains("INV-1000001-1"))
    }

    @Test
    fun payingTheBillThroughABankSettlesTheUnpaidInvoice() {
        signIn()
        host.tap("id/accounts")
        // The button is tapped only once it is enabled and the amount due has loaded next to it.
        host.waitUntil("the pay button") { view("id/button_pay")?.isEnabled == true && textsIn("id/text_pay_value").contains("37,25 €") }
        host.tap("id/button_pay")
        host.waitUntil("the banks") { shows("Bank B") }
        host.tap("Bank B")
        // BankLinkActivity hosts the bank's page; payOnTheBankPage then does what its web view
        // would do.
        host.waitUntil("the bank's page") { top is BankLinkActivity }
        host.payOnTheBankPage()
        host.waitUntil("the return from the bank") { top !is BankLinkActivity }

        // The server state is read under its own lock, as elsewhere in these tests, so a request
        // handled at the same moment cannot change it mid-read.
        synchronized(servers.state) {
            val account = servers.state.account("1000001")!!
            val invoice = account.getAsJsonArray("invoices").map { it.asJsonObject }.first { it.get("id").asString == "INV-1000001-1" }
            // 3725 cents is the 37,25 € the app showed as due, so the whole invoice counts as
            // paid.
            assertEquals(3725L, invoice.get("paidCents").asLong)
            // The last payment in the list is the one just made.
            val payment = account.getAsJsonArray("payments").map { it.asJsonObject }.last()
            assertEquals("Completed", payment.get("status").asString)
            assertEquals("bank-b", payment.get("provider").asString)
        }
    }

    /** The TextView texts under the view with [target] (`id/NAME`). */
    private fun Host.textsIn(target: String): List<String> {
        // The walk is depth-first in child order, so the texts come out in the order they are laid
        // out in their containers.
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // An invisible or gone view is skipped together with its whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // When no view matches the target the list is empty, so a waitUntil on it keeps polling
        // instead of failing.
        view(target)?.let(::walk)
        return texts
    }

    /**
     * The web engine's part (there is none under Robolectric): loads the bank page that the app posted its
     * payment to, presses the bank's "Pay" button and runs the result page's call of the app's JavaScript
     * bridge, as a WebView would.
     */
    private fun Host.payOnTheBankPage() {
        waitFor(0.5) // the activity hands the payment to its web view after a short delay
        val activity = top as BankLinkActivity
        // The app's intent carries the PaymentResponse, which holds the bank's URL and the form
        // fields the app posts to it.
        val response = activity.intent.getSerializableExtra("PaymentResponse") as PaymentResponse
        val web = activity.findViewById<WebView>(R.id.webview) // hidden until its page has loaded
        val http = OkHttpClient()
        // A form-encoded body is built by hand: each value is URL-encoded as UTF-8, while the keys
        // are sent as they are.
        val form = response.parameters.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val page = http.newCall(Request.Builder().url(response.redirectUrl).post(form.toRequestBody()).build()).execute().use { it.body!!.string() }
        // The Pay form's action is cut out of the HTML by its exact markup. Any change to that
        // markup fails here, with the page in the message.
        val action = Regex("<form method=\"post\" action=\"([^\"]+)\"><button type=\"submit\">Pay</button>").find(page)?.groupValues?.get(1)
            ?: error("the bank page has no Pay button: $page")
        // The action is a path. It replaces only the path of redirectUrl, and encodedPath keeps it
        // as written, so the bank's scheme and host are reused.
        val result = http.newCall(Request.Builder().url(Uri.parse(response.redirectUrl).buildUpon().encodedPath(action).build().toString())
            .post(FormBody.Builder().build()).build()).execute().use { it.body!!.string() }
        // The result page's script calls Android.onFinishedPayment with a number, and those digits
        // become the status handed to the app.
        val status = Regex("Android\\.onFinishedPayment\\((\\d+)\\)").find(result)?.groupValues?.get(1)?.toInt()
            ?: error("the result page does not call the app: $result")
        // Robolectric's shadow keeps the objects added with addJavascriptInterface, so the app's
        // own bridge is fetched under the name Android.
        val bridge = shadowOf(web).getJavascriptInterface("Android") ?: error("the web view has no Android bridge")
        // The method is opened by reflection, which makes the call work even if it is not public,
        // and it receives the int status as the web page would send it.
        bridge.javaClass.getDeclaredMethod("onFinishedPayment", Int::class.javaPrimitiveType).apply { isAccessible = true }
            .invoke(bridge, status)
        // This gives the app time to handle the result before the test waits for it to leave the
        // bank page.
        waitFor(0.2)
    }
}
