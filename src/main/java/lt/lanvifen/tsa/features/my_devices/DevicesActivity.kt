/*
 * Hosts the devices screen. It inflates the layout, sets up the footer tab bar so that any tab tap
 * goes back to the main screen, pads that bar for bottom insets, and shows a header with a back
 * button whose callbacks come to this activity as a HeaderListener. onStart logs a screen-opened
 * analytics event each time the screen becomes visible. onDestroy removes the inset listener that
 * onCreate attached.
 */
package lt.lanvifen.tsa.features.my_devices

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

class DevicesActivity : ScopedActivity(), HeaderListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_devices)

        tabBar = findViewById(R.id.footer)
        tabBar?.selectButton(R.id.services, false)
        // Both callbacks pass the tapped id to MainActivity.openMainActivityCloseOthers, so
        // re-tapping the selected services tab and switching tabs behave the same.
        tabBar?.setListener(object : FooterBarView.TabBarListener {
            override fun onSelectedButtonClick(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@DevicesActivity, buttonId)
            }

            override fun onSelectedButtonChanged(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@DevicesActivity, buttonId)
            }
        })

        // Only bottom padding is set, equal to the bottom inset, so the bar clears the system
        // area. For example, a 48 px inset gives 48 px bottom padding and zero elsewhere.
        tabBar?.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
        }, false)

        val header = findViewById<MainHeader>(R.id.header)
        header.setListener(this)
        header.showBack(true)
    }

    override fun onStart() {
        super.onStart()
        Tracker.track(ScreenOpened(this, R.string.analytics_tpc_screen))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden after the default back handling runs.
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onDestroy() {
        // This detaches the listener set in onCreate, before super.onDestroy.
        tabBar?.removeInsetListener()
        super.onDestroy()
    }
}
