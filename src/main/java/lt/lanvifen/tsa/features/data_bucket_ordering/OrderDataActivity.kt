/*
 * Hosts the order-more-data screen. onCreate inflates it and binds its display toggling to this
 * activity, onStart attaches a bottom-inset padding listener to the screen's first child, and
 * onDestroy removes that listener. Back navigation hides the keyboard after the default handling.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering

import android.os.Bundle
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.screens.ScreenToggleDisplayListenerFactory
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataScreen

class OrderDataActivity: ScopedActivity(), HeaderListener {

    lateinit var orderMoreDataScreen: OrderMoreDataScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_data)

        // The screen is kept in a field because both onStart and onDestroy reach its first child.
        orderMoreDataScreen = findViewById<OrderMoreDataScreen>(R.id.order_data_screen)
            .apply {
                bindToggleDisplayListener(
                    ScreenToggleDisplayListenerFactory.listenerAsActivity(this@OrderDataActivity)
                )
            }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the listener is set again each time the activity becomes
        // visible. The screen must already have a child at index 0.
        orderMoreDataScreen.getChildAt(0).setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
        }, true)
    }

    override fun onDestroy() {
        // Targets the same first child that onStart attached the listener to.
        orderMoreDataScreen.getChildAt(0).removeInsetListener()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideKeyboard(this)
    }
}
