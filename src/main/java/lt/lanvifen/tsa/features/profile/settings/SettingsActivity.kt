/*
 * Hosts the settings screen in the shared basic layout. It adds the settings fragment once and
 * shows the "more" tab as selected in the footer. Any tab tap, including a repeat tap on the
 * selected tab, leaves for the main screen.
 */
package lt.lanvifen.tsa.features.profile.settings

import android.os.Bundle
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.features.main.MainActivity

class SettingsActivity : ScopedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SettingsFragment.newInstance())
                .commit()
        }

        tabBar = findViewById(R.id.footer)
        // The more tab is marked before the listener is attached, so this first selection never
        // sends the user to the main screen.
        tabBar?.selectButton(R.id.more, false)
        tabBar?.setListener(object : FooterBarView.TabBarListener {
            override fun onSelectedButtonChanged(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@SettingsActivity, buttonId)
            }

            override fun onSelectedButtonClick(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@SettingsActivity, buttonId)
            }
        })

        // Keep the footer above the system navigation bar
        tabBar?.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
        }, false)
    }
}
