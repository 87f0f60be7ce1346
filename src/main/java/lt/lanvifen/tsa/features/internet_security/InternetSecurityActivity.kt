/*
 * Hosts the internet security screen. On first creation it places InternetSecurityFragment into
 * the basic layout. It also wires the footer tab bar so that any tab selection or click reopens
 * MainActivity on that tab and closes other screens. Back presses unwind this activity's fragment
 * back stack before leaving.
 */
package lt.lanvifen.tsa.features.internet_security

import android.os.Bundle
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.features.main.MainActivity

class InternetSecurityActivity : ScopedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)

        // Skipped on recreation, since the fragment manager restores the fragment that was already
        // added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, InternetSecurityFragment())
                .commit()
        }

        tabBar = findViewById(R.id.footer)

        tabBar?.let {
            it.selectButton(R.id.services, false)

            it.setListener(object : FooterBarView.TabBarListener {
                override fun onSelectedButtonChanged(buttonId: Int) {
                    MainActivity.openMainActivityCloseOthers(this@InternetSecurityActivity, buttonId)
                }

                override fun onSelectedButtonClick(buttonId: Int) {
                    MainActivity.openMainActivityCloseOthers(this@InternetSecurityActivity, buttonId)
                }
            })

            // Pads the footer's bottom by the bottom inset so its buttons stay clear of the system
            // navigation area.
            it.setInsetsListenerWithRequest({ insets, view ->
                view.setPadding(0, 0, 0, insets.bottom)
            }, false)
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
