/*
 * Drives the ordering, refreshing and cancelling of data packs through the UI and checks the
 * outcome in the server's JSON state. The helpers read number 61234567's record under the state's
 * lock. Each test signs in and opens the order-more-data screen. It then waits until the expected
 * pack appears or disappears, or until the new price shows.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering

import com.google.gson.JsonObject
import lt.lanvifen.tsa.features.main.pullToRefresh
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class DataBucketOrderingTest : AppTest() {

    /**
     * Returns the number's JSON record; the !! throws at once if the state has no such number.
     */
    private fun number(msisdn: String): JsonObject = servers.state.number(msisdn)!!

    /**
     * Collects the bucketId of each active data bucket, so a pack is found by its id.
     */
    private fun activePacks(msisdn: String): List<Int> = synchronized(servers.state) {
        number(msisdn).getAsJsonArray("activeDataBuckets").map { it.asJsonObject.get("bucketId").asInt }
    }

    @Test
    fun orderingADayPackChargesTheNumberAndMakesThePackActive() {
        signIn()
        val used = synchronized(servers.state) { number("61234567").getAsJsonObject("credit").get("usedCents").asLong }
        host.tap("id/order_more_data_item")
        // a residential customer sees the prices with VAT
        host.waitForText("1,99 €")
        host.tap("1,99 €")
        host.tap("id/omd_button_order_data")
        host.waitForText("Order more data order dialog title single")
        host.tap("Order")
        host.waitUntil("the ordered pack") { activePacks("61234567").contains(901) }

        // The 1,99 € pack must add exactly 199 to usedCents, since 1,99 € is 199 cents.
        assertEquals(used + 199, synchronized(servers.state) { number("61234567").getAsJsonObject("credit").get("usedCents").asLong })
    }

    @Test
    fun aPullFetchesTheAvailablePacksAgain() {
        signIn()
        host.tap("id/order_more_data_item")
        host.waitForText("1,99 €")
        // the operator changes the day pack's price meanwhile
        synchronized(servers.state) { servers.state.data.getAsJsonObject("dataBuckets").getAsJsonArray("catalogue")[0].asJsonObject.addProperty("priceWithVat", 2.49) }
        host.pullToRefresh()
        host.waitForText("2,49 €")
    }

    @Test
    fun cancellingTheActiveMonthlyPackStopsItsRenewal() {
        signIn()
        host.tap("id/order_more_data_item")
        host.waitForText("Order more data tab item active buckets")
        host.tap("Order more data tab item active buckets")
        // view() may return null before the tab has loaded; the safe call counts that as not yet
        // shown.
        host.waitUntil("the active pack") { view("id/button_disable")?.isShown == true }
        host.tap("id/button_disable")
        host.waitForText("Order more data cancel data title")
        host.tap("Go 3 btn cancel")
        host.waitUntil("the cancelled pack") { !activePacks("61234567").contains(905) }
    }
}
