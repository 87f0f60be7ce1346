/*
 * Hosts the credit limit screen in its own activity. It inflates the layout, binds the screen's
 * display toggling to this activity and pads the container by the bottom inset. It also sends a
 * screen-opened analytics event on each start, removes the inset listener before destruction and
 * hides the keyboard after back navigation.
 */
package lt.lanvifen.tsa.features.credit_limit

import android.os.Bundle
import android.view.View
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.screens.ScreenToggleDisplayListenerFactory
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.HeaderListener

class CreditLimitActivity: ScopedActivity(), HeaderListener {

    lateinit var container: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_credit_limit)

        findViewById<CreditLimitScreen>(R.id.credit_limit_screen)
            .bindToggleDisplayListener(
                ScreenToggleDisplayListenerFactory.listenerAsActivity(this)
            )

        container = findViewById(R.id.container)
        // Only the bottom padding follows the inset, and the other three sides are forced to zero.
        // The false flag is passed straight to the helper.
        container.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
        }, false)
    }

    override fun onStart() {
        super.onStart()
        Tracker.track(ScreenOpened(this, R.string.analytics_credit_limit_screen))
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so the listener is detached while the view is still held by
        // the activity.
        container.removeInsetListener()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideKeyboard(this)
    }
}
