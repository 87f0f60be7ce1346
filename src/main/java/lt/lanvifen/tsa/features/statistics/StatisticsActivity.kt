/*
 * Hosts the statistics screen, giving it a header with a back button and the shared footer tab bar
 * with its "more" button preselected. Choosing or re-tapping any tab passes that tab id to
 * MainActivity.openMainActivityCloseOthers, so navigation away from this screen goes through
 * MainActivity. A window-inset listener set on the tab bar in onCreate pads it above the system
 * navigation area, and onDestroy removes that listener again, so the two steps must stay paired.
 */
package lt.lanvifen.tsa.features.statistics

import android.os.Bundle
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.features.main.MainActivity

class StatisticsActivity : ScopedActivity(), HeaderListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_statistics)

        // Setup header
        val header = findViewById<MainHeader>(R.id.header)
        header.setListener(this)
        header.showBack(true)
        header.setHeaderType(MainHeader.Type.REGULAR)

        // Setup tab bar
        tabBar = findViewById(R.id.footer)
        tabBar?.selectButton(R.id.more, false)
        tabBar?.setListener(object : FooterBarView.TabBarListener {
            // Both callbacks do the same thing, so tapping the already selected tab still hands
            // control to MainActivity.
            override fun onSelectedButtonChanged(id: Int) {
                MainActivity.openMainActivityCloseOthers(this@StatisticsActivity, id)
            }

            override fun onSelectedButtonClick(id: Int) {
                MainActivity.openMainActivityCloseOthers(this@StatisticsActivity, id)
            }
        })

        // Setup tab bar padding to avoid system navigation
        tabBar?.also {
            // Only the bottom inset is applied, as bottom padding, and consume = false is passed
            // so the insets are not marked consumed here.
            it.setInsetsListenerWithRequest(
                { inset, view ->
                    view.setPadding(0, 0, 0, inset.bottom)
                },
                consume = false
            )
        }
    }

    override fun onDestroy() {
        tabBar?.let {
            // Removed before super.onDestroy so the listener added in onCreate does not outlive
            // the activity.
            it.removeInsetListener()
        }
        super.onDestroy()
    }
}
