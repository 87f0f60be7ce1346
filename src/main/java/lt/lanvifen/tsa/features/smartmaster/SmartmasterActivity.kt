/*
 * Shows the smart-master screen with a back-enabled header and a footer tab bar kept on the
 * services tab. Any selection or tap on the footer hands control back to MainActivity with that
 * button id, closing other screens. The footer takes its bottom padding from window insets and
 * hides while the keyboard is open. That inset listener is set in onCreate and removed in
 * onDestroy. A screen-opened analytics event is sent on every onStart.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.os.Bundle
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.hideWhenKeyboardIsOpen
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.features.main.MainActivity

class SmartmasterActivity : ScopedActivity(), HeaderListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smartmaster)

        val mainHeader: MainHeader = findViewById(R.id.header)
        mainHeader.setListener(this)
        mainHeader.showBack(true)

        tabBar = findViewById(R.id.footer)
        tabBar?.selectButton(R.id.services, false)
        tabBar?.setListener(object : FooterBarView.TabBarListener {
            override fun onSelectedButtonChanged(buttonId: Int) {
                // Selecting a different tab leaves this screen for the main activity.
                MainActivity.openMainActivityCloseOthers(this@SmartmasterActivity, buttonId)
            }

            override fun onSelectedButtonClick(buttonId: Int) {
                // Tapping the already selected services tab does the same, so no footer button
                // keeps the user here.
                MainActivity.openMainActivityCloseOthers(this@SmartmasterActivity, buttonId)
            }
        })

        tabBar?.let {
            it.setInsetsListenerWithRequest(
                { insets, view ->
                    view.setPadding(0, 0, 0, insets.bottom)
                    tabBar?.let { footer -> footer.hideWhenKeyboardIsOpen() }
                },
                false
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again, so returning to it is tracked
        // as a new opening.
        Tracker.track(ScreenOpened(this, R.string.analytics_tpc_screen))
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after the superclass has handled the back press.
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy while the footer view is still referenced.
        tabBar?.let { it.removeInsetListener() }
        super.onDestroy()
    }
}
