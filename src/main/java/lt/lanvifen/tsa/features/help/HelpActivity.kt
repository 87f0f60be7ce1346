/*
 * Hosts the help screen: it inflates a basic layout, places a HelpFragment in its container on
 * first creation, and wires the footer tab bar so that any tab tap hands control back to
 * MainActivity. The footer is also padded by the bottom window inset.
 */
package lt.lanvifen.tsa.features.help

import android.os.Bundle
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.features.main.MainActivity

class HelpActivity : ScopedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)
        // Only on first creation; after recreation the fragment manager restores the fragment
        // already attached.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, HelpFragment.newInstance())
                .commit()
        }

        // Handle navigation
        tabBar = findViewById(R.id.footer)
        // The more tab is selected before the listener is set, so this selection cannot reach the
        // listener below.
        tabBar?.selectButton(R.id.more, false)
        tabBar?.setListener(object : FooterBarView.TabBarListener {
            // Switching to a different tab and tapping the current one both open MainActivity with
            // the tapped button id.
            override fun onSelectedButtonChanged(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@HelpActivity, buttonId)
            }

            override fun onSelectedButtonClick(buttonId: Int) {
                MainActivity.openMainActivityCloseOthers(this@HelpActivity, buttonId)
            }
        })
        tabBar?.let {
            // Pads only the bottom so the footer clears the system inset.
            it.setInsetsListenerWithRequest({ insets, view ->
                view.setPadding(0, 0, 0, insets.bottom)
            }, false)
        }
    }
}
