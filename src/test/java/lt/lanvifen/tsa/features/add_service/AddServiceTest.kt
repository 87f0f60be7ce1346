package lt.lanvifen.tsa.features.add_service

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.Host
import lt.lanvifen.tsa.host.receiveSms
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AddServiceTest : AppTest() {

    private val jonas = "5f0c6a7e-0000-4000-8000-000000000001"

    private fun hasNumber(msisdn: String) = synchronized(servers.state) {
        servers.state.limitedGrants(jonas).any { it.get("msisdn")?.asString == msisdn }
    }

    /** From the overview: the number in the header, "Add service", then one of the two ways. */
    private fun openAddService(way: String) {
        signIn()
        host.tap("+370 612 34567 My number")
        host.waitForText("Add service")
        host.tap("Add service")
        host.waitForText(way)
        host.tap(way)
    }

    private fun enterNumber(msisdn: String) {
        openAddService("Empty account add services phone number")
        host.waitUntil("the number form") { top is AddServicesActivity && shows("id/mdisdn_input") }
        host.type("id/mdisdn_input", msisdn)
        host.tap("id/rules_checkbox")
        host.tap("Add service msisdn confirm")
    }

    @Test
    fun addingANumberWithTheSmsCodeGivesAccessToIt() {
        enterNumber("64567890")
        host.waitForText("Add service code send to +370 645 67890")
        host.receiveSms(servers, "64567890")
        host.tap("Add service code confirm")
        host.waitUntil("the number to be attached") { hasNumber("64567890") }
    }

    @Test
    fun aWrongSmsCodeOrPukIsRefused() {
        assumeErrorsAreReadable()
        enterNumber("64567890")
        host.waitForText("Add service code send to +370 645 67890")
        val code = servers.lastCode("64567890")!!
        host.type("id/code_input", if (code == "000000") "111111" else "000000")
        host.tap("Add service code confirm")
        host.waitForText("Error refill invalid challenge")
        assertFalse(hasNumber("64567890"))

        // a data-only SIM is confirmed with its PUK instead
        // Back leaves the form for the choice of ways; the number form again
        host.back()
        host.tap("Empty account add services phone number")
        host.waitUntil("the number form again") { top is AddServicesActivity && shows("id/mdisdn_input") }
        host.type("id/mdisdn_input", "64567891")
        host.tap("id/rules_checkbox")
        host.tap("Add service msisdn confirm")
        host.waitForText("Add service puk title")
        host.type("id/code_input", "99999999")
        host.tap("Add service puk confirm")
        host.waitForText("Error invalid puk")
        assertFalse(hasNumber("64567891"))
        host.type("id/code_input", "13571357")
        host.tap("Add service puk confirm")
        host.waitUntil("the SIM to be attached") { hasNumber("64567891") }
    }

    @Test
    fun signingWithTheMobileSignatureAddsTheCustomersOfThePerson() {
        openAddService("Empty account add services m signature")
        host.waitUntil("the signing page") { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        host.signOnPage()
        host.waitUntil("the customer of the same personal code to be added") {
            synchronized(servers.state) { servers.state.isAdminOf(jonas, "C1002") }
        }
    }

    /** The web view the engine loads into (the app may keep it hidden until its page has loaded). */
    private fun webView(): WebView? = host.top?.findViewById<View>(R.id.web_view) as? WebView

    /** Acts as the web view's engine: submits the signing page and hands its redirect to the page's client. */
    private fun Host.signOnPage() {
        val web = webView()!!
        val page = shadowOf(web).lastLoadedUrl
        val response = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).post(FormBody.Builder().build()).build()).execute()
        val location = response.header("Location") ?: error("the signing page gave no redirect (HTTP ${response.code})")
        response.close()
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        val handled = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        assertEquals("the app takes its own redirect", true, handled)
        waitFor(0.5)
    }

    companion object {
        /**
         * The app reads a server's error into its Error class, a Throwable, with Gson. On the JVM that needs
         * java.lang opened to Gson (`--add-opens java.base/java.lang=ALL-UNNAMED` in the test JVM's arguments);
         * without it every error answer reaches the screens as an unknown error.
         */
        fun assumeErrorsAreReadable() = assumeTrue(
            "the test JVM does not open java.lang to Gson, so the app cannot read error answers",
            runCatching { Throwable::class.java.getDeclaredField("detailMessage").trySetAccessible() }.getOrDefault(false)
        )
    }
}
