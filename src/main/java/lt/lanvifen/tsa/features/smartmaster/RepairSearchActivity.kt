/*
 * Shows a repair search screen already filled in from the intent: the search text and an array of
 * found repairs are passed to the RepairSearchScreen view. The header shows a back button, and the
 * footer tab bar sends every tab selection or tab click back to MainActivity, closing the other
 * activities. The footer's bottom inset padding is attached in onCreate and detached in onDestroy.
 * A screen-open analytics event is sent on each onStart.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.os.Bundle
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.features.main.MainActivity

class RepairSearchActivity : ScopedActivity(), HeaderListener {

    companion object {
        const val KEY_SEARCH_TEXT_EXTRA = "KEY_SEARCH_TEXT_EXTRA"
        /**
         * Expected to hold an Array of Repair, which is cast back to that type in onCreate.
         */
        const val KEY_SEARCH_RESULTS_EXTRA = "KEY_SEARCH_RESULTS_EXTRA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_repair_search)

        findViewById<MainHeader>(R.id.header).apply {
            setListener(this@RepairSearchActivity)
            showBack(true)
        }

        // Both callbacks open MainActivity with the tapped button id, so even tapping the already
        // selected services tab leaves this screen.
        tabBar = findViewById<FooterBarView>(R.id.footer)?.apply {
            selectButton(R.id.services, false)
            setListener(object : FooterBarView.TabBarListener {
                override fun onSelectedButtonChanged(buttonId: Int) {
                    MainActivity.openMainActivityCloseOthers(this@RepairSearchActivity, buttonId)
                }

                override fun onSelectedButtonClick(buttonId: Int) {
                    MainActivity.openMainActivityCloseOthers(this@RepairSearchActivity, buttonId)
                }
            })
        }

        // Pads the footer by the bottom inset so its buttons sit clear of the bottom window inset.
        tabBar?.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
        }, false)

        val text = intent.getStringExtra(KEY_SEARCH_TEXT_EXTRA)
        // If the extra is missing this is null, and the elvis at showSearchResults turns it into
        // an empty list, so the no-data view is shown.
        val repairs = intent.getSerializableExtra(KEY_SEARCH_RESULTS_EXTRA) as Array<Repair>?

        findViewById<RepairSearchScreen>(R.id.screen).apply {
            setSearchText(text)
            showSearchResults(repairs?.asList() ?: emptyList())
        }
    }

    override fun onStart() {
        super.onStart()
        Tracker.track(ScreenOpened(this, R.string.analytics_repair_search_screen))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so an open keyboard doesn't stay up over the next
        // screen.
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onDestroy() {
        // Removes the inset listener set in onCreate before the activity is torn down.
        tabBar?.removeInsetListener()
        super.onDestroy()
    }
}
