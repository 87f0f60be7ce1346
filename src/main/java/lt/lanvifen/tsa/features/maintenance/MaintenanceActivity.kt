/*
 * Shows the maintenance screen as a modal with a dark header and a back button, and marks it as
 * displayed in NetworkErrorHandler from onCreate until onDestroy. System window insets become top
 * padding on the header and bottom padding on the background, and the inset listener is removed on
 * destroy. Window transitions are suppressed both when the screen starts and when it finishes.
 */
package lt.lanvifen.tsa.features.maintenance

import android.os.Bundle
import android.view.View
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.WrappedActivity
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.utils.initAppSystemViews
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader

class MaintenanceActivity : WrappedActivity(), HeaderListener {

    var container: View? = null
    var header: View? = null
    var background: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.view_maintenance)
        configureMainHeader()
        NetworkErrorHandler.setMaintenanceDisplayed(true)
        initAppSystemViews()

        container = findViewById<View>(R.id.success_screen_root)
        header = findViewById<MainHeader>(R.id.header)
        background = findViewById<View>(R.id.background)

        container?.let {
            it.setInsetsListenerWithRequest({ insets, _ ->
                header?.setPadding(0, insets.top, 0, 0)
                background?.setPadding(0, 0, 0, insets.bottom)
            }, true)
        }
    }

    private fun configureMainHeader() {
        (findViewById<MainHeader>(R.id.header)).apply {
            setListener(this@MaintenanceActivity)
            showBack(true)
            setHeaderType(MainHeader.Type.MODAL_DARK_MODE)
            setHeaderTitle("")
            changeContainerColor(resources.getColor(android.R.color.transparent, null))
        }
    }

    override fun onStart() {
        super.onStart()
        // Zero for both animations makes the screen appear without a transition.
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        // Checked so the animation is cleared only when this screen is closing, not when it is
        // merely paused behind another one.
        if (isFinishing) {
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkErrorHandler.setMaintenanceDisplayed(false)
        container?.removeInsetListener()
    }
}
