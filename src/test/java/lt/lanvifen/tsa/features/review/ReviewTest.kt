/*
 * Tests the review prompt that follows an order. A helper signs in, orders a day data pack and
 * closes the success screen, and then waits for the review screen. One test sends written
 * feedback, which must show up in the user's reviews on the server. Another test likes the app,
 * and the chooser it starts must carry the store intent. A third test calls Utils.shouldOpenReview
 * directly with built reviews.
 */
package lt.lanvifen.tsa.features.review

import android.content.Intent
import java.util.Date
import lt.lanvifen.tsa.common.data_models.AppReview
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReviewTest : AppTest() {

    /**
     * Finds the user whose logins hold that number and returns its live reviews array. `first`
     * throws if no user matches.
     */
    private fun reviews() = synchronized(servers.state) {
        servers.state.users.first { it.get("logins").asJsonArray.any { l -> l.asString == "61234567" } }.getAsJsonArray("reviews")
    }

    /** Orders a day data pack and closes its success screen, after which the app asks for a review. */
    private fun orderAndCloseTheResult() {
        signIn()
        host.tap("id/order_more_data_item")
        host.waitForText("1,99 €")
        host.tap("1,99 €")
        host.tap("id/omd_button_order_data")
        host.waitForText("Order more data order dialog title single")
        host.tap("Order")
        host.waitForText("Order more data success message")
        host.tap("id/button_close") // the success screen's (the order screen's header is labelled "Close" too)
        host.waitUntil("the review screen") { top is ReviewActivity }
    }

    @Test
    fun aDislikeSendsWrittenFeedback() {
        orderAndCloseTheResult()
        host.tap("id/review_button_negtive")
        host.type("id/review_edit_text", "Too many steps to order data")
        host.tap("id/review_button_send")
        // The test waits for exactly one stored review before it reads its text.
        host.waitUntil("the sent review") { reviews().size() == 1 }
        assertEquals("Too many steps to order data", reviews()[0].asJsonObject.get("review").asString)
    }

    @Test
    fun aLikeOpensTheStore() {
        orderAndCloseTheResult()
        host.tap("id/review_button_positive")
        // the app offers the apps that open its store page
        val store = host.outside.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals("market://details?id=lt.lanvifen.tsa", store?.dataString)
    }

    @Test
    fun theReviewIsAskedAgainOnlyForAnotherVersionAfterAMonth() {
        // The `L` makes the product a Long. For example, 40 × 86,400,000 = 3,456,000,000 ms, which
        // is past Int's maximum of 2,147,483,647.
        fun review(version: String, daysAgo: Int) = AppReview().apply {
            reviewedVersion = version
            reviewDate = Date(System.currentTimeMillis() - daysAgo * 86_400_000L)
        }
        // With no earlier review, the prompt is always due.
        assertTrue(Utils.shouldOpenReview(null, "3.26.0"))
        // The three cases bracket the rule: another version 10 days ago is not asked, another
        // version 40 days ago is asked, and the same version 40 days ago is not.
        assertFalse(Utils.shouldOpenReview(review("3.25.0", 10), "3.26.0"))
        assertTrue(Utils.shouldOpenReview(review("3.25.0", 40), "3.26.0"))
        assertFalse(Utils.shouldOpenReview(review("3.26.0", 40), "3.26.0"))
    }
}
