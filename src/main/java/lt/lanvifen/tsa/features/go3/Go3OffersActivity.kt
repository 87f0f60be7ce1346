/*
 * Hosts Go3OffersFragment under the shared footer tab bar and can switch the fragment to a
 * requested tab. onCreate adds the fragment only on a fresh start, because after recreation the
 * fragment manager restores it. It then marks the services tab as selected and routes any tab tap
 * to MainActivity. onResume reads the TAB_TO_OPEN extra every time the activity returns to the
 * front, and onDestroy removes the inset listener that onCreate attached.
 */
package lt.lanvifen.tsa.features.go3

import android.content.Intent
import android.os.Bundle
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.hideWhenKeyboardIsOpen
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersFragment
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3Tab
import lt.lanvifen.tsa.features.main.MainActivity

class Go3OffersActivity : ScopedActivity(), HeaderListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_basic)

        if (savedInstanceState == null) {
            val fragment = Go3OffersFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }

        tabBar = findViewById(R.id.footer)
        tabBar?.selectButton(R.id.services, false)
        tabBar?.listener = object : FooterBarView.TabBarListener {
            override fun onSelectedButtonChanged(id: Int) {
                MainActivity.openMainActivityCloseOthers(this@Go3OffersActivity, id)
            }
            override fun onSelectedButtonClick(id: Int) {
                MainActivity.openMainActivityCloseOthers(this@Go3OffersActivity, id)
            }
        }
        // The footer is padded by the bottom inset, and hideWhenKeyboardIsOpen is applied each
        // time new insets arrive.
        tabBar?.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, 0, 0, insets.bottom)
            tabBar?.hideWhenKeyboardIsOpen()
        }, false)
    }

    override fun onResume() {
        super.onResume()
        selectTabToDisplay(intent)
    }

    private fun selectTabToDisplay(intent: Intent?) {
        // If there is no extra, or no Go3OffersFragment in the container, the current tab is left
        // unchanged.
        val tab = intent?.getStringExtra(TAB_TO_OPEN) ?: return
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as? Go3OffersFragment
                ?: return
        // Any value other than TAB_AVAILABLE or TAB_ACTIVE throws IllegalStateException inside
        // onResume.
        fragment.setSelectedTab(
            when(tab) {
                TAB_AVAILABLE -> Go3Tab.AVAILABLE
                TAB_ACTIVE -> Go3Tab.ACTIVE
                else -> throw IllegalStateException("illegal argument for tab")
            }
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onDestroy() {
        tabBar?.removeInsetListener()
        super.onDestroy()
    }

    /**
     * The intent extra key and the two values that selectTabToDisplay accepts for it.
     */
    companion object {
        const val TAB_TO_OPEN = "tab_to_open"
        const val TAB_AVAILABLE = "tab_available"
        const val TAB_ACTIVE = "tab_active"
    }

}
