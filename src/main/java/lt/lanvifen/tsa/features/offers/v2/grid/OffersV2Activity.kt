/*
 * Hosts the offers fragment in a basic layout and sets up the footer tab bar according to the
 * modal extra. In modal mode the footer is hidden. Otherwise it highlights the button passed in
 * the extras and sends any tab selection or re-click back to MainActivity, closing other screens.
 * Back first pops the fragment back stack, then finishes with a slide-down exit.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import android.os.Bundle
import androidx.core.view.isVisible
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.features.main.MainActivity

class OffersV2Activity : ScopedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)

        val isModal = intent.getBooleanExtra(KEY_MODAL_EXTRA, false)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and replacing it again would create a fresh instance.
        if (savedInstanceState == null) {
            val fragment = OffersFragment.newInstance(isModal)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }

        tabBar = findViewById(R.id.footer)
        if (isModal) {
            tabBar?.isVisible = false
        } else {
            tabBar?.run {
                isVisible = true
                // Null extras and a missing id both select button 0.
                selectButton(intent.extras?.getInt(KEY_BUTTON_ID_EXTRA) ?: 0, false)
                setListener(object : FooterBarView.TabBarListener {
                    override fun onSelectedButtonChanged(buttonId: Int) {
                        MainActivity.openMainActivityCloseOthers(
                            this@OffersV2Activity,
                            buttonId
                        )
                    }
                    override fun onSelectedButtonClick(buttonId: Int) {
                        MainActivity.openMainActivityCloseOthers(
                            this@OffersV2Activity,
                            buttonId
                        )
                    }
                })
                // Bottom padding matches the bottom inset so the footer sits above the system
                // navigation area.
                setInsetsListenerWithRequest({ insets, view ->
                    view.setPadding(0, 0, 0, insets.bottom)
                }, false)
            }
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.nothing, R.anim.slide_down)
        }
    }

    companion object {
        const val KEY_MODAL_EXTRA = "modal"
        const val KEY_BUTTON_ID_EXTRA = "button_id"
    }
}
