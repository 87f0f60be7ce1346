/*
 * Hosts the offers screen: it inflates the layout, enables the header back button, sets up the
 * footer tab bar and sends a screen-opened analytics event. The tab bar shows the services button
 * as selected. Choosing or re-clicking any tab goes through
 * MainActivity.openMainActivityCloseOthers with that button id. The inset listener added in
 * onCreate is removed in onDestroy.
 */
package lt.lanvifen.tsa.features.offers

import android.os.Bundle
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.features.main.MainActivity

class OffersActivity : ScopedActivity(), HeaderListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_offers)

        
        val header = findViewById<MainHeader>(R.id.header)
        header.setListener(this)
        header.showBack(true)

        
        tabBar = findViewById(R.id.footer)
        tabBar?.selectButton(R.id.services, false)
        tabBar?.setListener(object : FooterBarView.TabBarListener {
            override fun onSelectedButtonChanged(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@OffersActivity, buttonId)
            }

            // Re-clicking the selected tab navigates the same way as choosing a new one.
            override fun onSelectedButtonClick(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@OffersActivity, buttonId)
            }
        })

        
        // Only the bottom system inset is applied, as bottom padding, so the tab bar stays clear
        // of it.
        tabBar?.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
        }, false)
    }

    override fun onDestroy() {
        tabBar?.removeInsetListener()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the event fires each time the screen becomes visible
        // again, not only when it is created.
        Tracker.track(ScreenOpened(this, R.string.analytics_offer_screen))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden after the default back handling has run.
        KeyboardUtils.hideKeyboard(this)
    }

}
