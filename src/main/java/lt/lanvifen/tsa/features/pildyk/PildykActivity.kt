/*
 * Hosts PildykScreen between a header with a back button and a footer tab bar. Any footer tap
 * hands control back to MainActivity and closes the other activities. An optional intent extra
 * picks which tab PildykScreen opens on. A window-insets listener pads the footer above the system
 * bar and hides it while the keyboard is open, but only when no result is shown. That listener is
 * removed in onDestroy.
 */
package lt.lanvifen.tsa.features.pildyk

import android.content.Intent
import android.os.Bundle
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.utils.hideWhenKeyboardIsOpen
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultViewType
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.pildyk.order.PildykScreen

class PildykActivity : ScopedActivity(), HeaderListener {

    /**
     * Assigned in onCreate, and the insets callback reads it, so it must be set before that
     * listener is installed.
     */
    lateinit var pildykScreen: PildykScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topup)

        findViewById<MainHeader>(R.id.header).run {
            setListener(this@PildykActivity)
            showBack(true)
        }

        with(findViewById<FooterBarView>(R.id.footer)) {
            // The inherited tabBar is nullable, so every later use goes through safe calls.
            tabBar = this
        }

        with(findViewById<PildykScreen>(R.id.screen_pildyk)) {
            pildykScreen = this
        }

        tabBar?.selectButton(R.id.services, false)
        // Both changing the tab and tapping the current tab leave for MainActivity with the tapped
        // button id.
        tabBar?.setListener(object : FooterBarView.TabBarListener {
            override fun onSelectedButtonChanged(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@PildykActivity, buttonId)
            }

            override fun onSelectedButtonClick(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@PildykActivity, buttonId)
            }
        })

        // Must run after pildykScreen is assigned, or the lateinit read would throw.
        selectTabToDisplay(intent)

        tabBar?.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
            // While the result view is showing anything other than NONE, the footer stays visible
            // even with the keyboard open.
            if (pildykScreen.resultView.resultType == ResultViewType.NONE) {
                tabBar?.hideWhenKeyboardIsOpen()
            }
        }, false)
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, while tabBar is still reachable.
        tabBar?.removeInsetListener()
        super.onDestroy()
    }

    private fun selectTabToDisplay(intent: Intent?) {
        // A null intent or a missing extra leaves PildykScreen on its default tab.
        if (intent == null) {
            return
        }
        val tabToShow = intent.getStringExtra(KEY_TAB_TO_OPEN)
        if (tabToShow != null) {
            pildykScreen.setSelectedTab(tabToShow)
        }
    }

    companion object {
        const val IS_BANNER_CLOSED = "IS_BANNER_CLOSED"
        /**
         * Key for a string extra that is passed to setSelectedTab as it is, with no check against
         * the TAB_ constants.
         */
        const val KEY_TAB_TO_OPEN = "KEY_TAB_TO_OPEN"

        const val TAB_PREPAID_TOP_UP = "TAB_PREPAID_TOP_UP"
        const val TAB_PREPAID_PLANS = "TAB_PREPAID_PLANS"
    }
}
