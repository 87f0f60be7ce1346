/*
 * Hosts the insurance screen. It inflates the layout and places InsuranceMainFragment in the
 * container on first creation. It also wires the footer tab bar so that any tab action returns to
 * MainActivity. Analytics are logged each time the screen starts, and the inset listener is
 * removed when the activity is destroyed.
 */
package lt.lanvifen.tsa.features.insurances

import android.os.Bundle

import androidx.fragment.app.commit

import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.features.main.MainActivity

class InsuranceActivity : ScopedActivity(), HeaderListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_insurance)

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would throw away that restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(R.id.fragment_container_view, InsuranceMainFragment())
            }
        }

        setupTabBar()
    }

    private fun setupTabBar() {
        // tabBar is assigned here and read again in onDestroy to remove the inset listener.
        tabBar = findViewById(R.id.footer)

        // Marks the services tab as the current one, since insurance is reached from there.
        tabBar?.selectButton(R.id.services, false)
        // Both a tab change and a repeated click on the current tab hand the button id to
        // MainActivity, closing the other screens.
        tabBar?.setListener(object : FooterBarView.TabBarListener {
            override fun onSelectedButtonChanged(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@InsuranceActivity, buttonId)
            }

            override fun onSelectedButtonClick(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@InsuranceActivity, buttonId)
            }
        })

        // Bottom padding equals the bottom inset so the bar's content stays clear of the system
        // navigation area.
        tabBar?.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
        }, false)
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the event fires every time the screen becomes visible
        // again, not only on first creation.
        Tracker.track(
            ScreenOpened(
                context = this,
                stringRes = R.string.analytics_insurance_selection_screen_displayed
            )
        )
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy() so the view does not keep a callback to
        // a destroyed activity.
        tabBar?.let {
            it.removeInsetListener()
        }

        super.onDestroy()
    }
}
