/*
 * Hosts an OfferScreen that displays a single Offer passed in the launching Intent, framed by a
 * header with a back button and an optional footer tab bar. onCreate must run in full before
 * onStart, because onStart reads the offer back from the screen to choose which analytics event to
 * send. Any footer tab press leaves this screen by opening MainActivity for that tab.
 */
package lt.lanvifen.tsa.features.offers

import android.os.Bundle
import android.view.View
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.data_models.offers.MarketingMessage
import lt.lanvifen.tsa.common.data_models.offers.Offer
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDetails
import lt.lanvifen.tsa.common.screens.ScreenToggleDisplayListenerFactory
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.features.main.MainActivity

class OfferActivity : ScopedActivity(), HeaderListener {

    private lateinit var container: View

    private lateinit var screen: OfferScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_offer)

        val header = findViewById<MainHeader>(R.id.header)
        header.setListener(this)
        header.showBack(true)

        container = findViewById(R.id.container)
        // tabBar is a nullable inherited property, so each use of it goes through a safe call.
        tabBar = findViewById(R.id.footer)
        tabBar?.selectButton(R.id.services, false)
        tabBar?.setListener(object : FooterBarView.TabBarListener {
            override fun onSelectedButtonChanged(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(
                    this@OfferActivity,
                    buttonId
                )
            }

            override fun onSelectedButtonClick(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(
                    this@OfferActivity,
                    buttonId
                )
            }
        })
        // Pads the bottom of the container by the bottom inset so that content is not drawn under
        // it.
        container.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
        }, false)

        intent?.let {
            // Defaults to true, so the tab bar stays visible unless the launcher passes false.
            val showTabBar =
                it.getBooleanExtra(KEY_SHOW_TAB_BAR_EXTRA, true)
            tabBar?.visibility = if (showTabBar) View.VISIBLE else View.GONE
        }

        screen = findViewById(R.id.screen)
        // The intent must carry an Offer under KEY_OFFER_EXTRA; a missing extra or one of a
        // different type makes this cast throw.
        val offer = intent.getSerializableExtra(KEY_OFFER_EXTRA) as Offer
        screen.setOffer(offer)
        screen.bindToggleDisplayListener(
            ScreenToggleDisplayListenerFactory.listenerAsActivity(this)
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen logs another ScreenOpened; offer types
        // other than the two handled here are not tracked.
        when (screen.getOffer()) {
            is PricePlanDetails -> {
                Tracker.track(
                    ScreenOpened(this, R.string.analytics_price_plan_offer_screen)
                )
            }
            is MarketingMessage -> {
                Tracker.track(
                    ScreenOpened(this, R.string.analytics_marketing_message_screen)
                )
            }
        }
    }

    override fun onDestroy() {
        tabBar?.removeInsetListener()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // hideKeyboard runs after super.onBackPressed, which normally begins finishing the
        // activity.
        KeyboardUtils.hideKeyboard(this)
    }

    companion object {
        const val KEY_OFFER_EXTRA = "key_offer_extra"
        const val KEY_SHOW_TAB_BAR_EXTRA = "key_show_tab_bar_extra"
    }
}
