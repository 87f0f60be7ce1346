/*
 * Hosts MyAccountFragment and keeps its bottom edge padded for window insets. When the user has
 * mobile services, the footer tab bar is shown with the more button selected, and any tab
 * selection or repeat click reopens MainActivity at that tab. Otherwise the tab bar is hidden and
 * the container takes the inset padding instead. Fragments can stop keyboard-driven hiding of the
 * tab bar through suspendTabBarVisibilityChanges. onDestroy removes the listeners that onCreate
 * attached.
 */
package lt.lanvifen.tsa.features.profile.management

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.utils.hideWhenKeyboardIsOpen
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountFragment

class UserProfileActivity : ScopedActivity() {

    private var suspendTabBarVisibilityChanges = false

    private var container: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic)
        // The fragment is added only on first creation, because the fragment manager restores it
        // after recreation.
        if (savedInstanceState == null) {
            val fragment = MyAccountFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
        tabBar = findViewById(R.id.footer)
        container = findViewById(R.id.container)
        if (userService.hasMobileServices()) {
            tabBar?.selectButton(R.id.more, false)
            tabBar?.setListener(object : FooterBarView.TabBarListener {
                override fun onSelectedButtonChanged(buttonId: Int) {
                    MainActivity.openMainActivityCloseOthers(this@UserProfileActivity, buttonId)
                }

                override fun onSelectedButtonClick(buttonId: Int) {
                    MainActivity.openMainActivityCloseOthers(this@UserProfileActivity, buttonId)
                }
            })
            // The tab bar itself takes padding equal to the bottom inset, so its buttons stay
            // clear of that edge.
            tabBar?.setInsetsListenerWithRequest({ insets, view ->
                if (!suspendTabBarVisibilityChanges) {
                    tabBar?.hideWhenKeyboardIsOpen()
                }

                view.setPadding(0, 0, 0, insets.bottom)
            }, false)
        } else {
            tabBar?.isVisible = false
            // With the tab bar hidden, the container absorbs the bottom inset instead.
            container?.setInsetsListenerWithRequest({ insets, view ->
                if (!suspendTabBarVisibilityChanges) {
                    tabBar?.hideWhenKeyboardIsOpen()
                }

                view.setPadding(0, 0, 0, insets.bottom)
            }, false)
        }
    }

    /**
     * While this is true, inset changes skip hideWhenKeyboardIsOpen, so the tab bar keeps its
     * current visibility.
     */
    fun suspendTabBarVisibilityChanges(suspended: Boolean) {
        suspendTabBarVisibilityChanges = suspended
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen counts as a new opening.
        Tracker.track(ScreenOpened(this, R.string.analytics_user_profile_screen))
    }

    override fun onDestroy() {
        // Clears whichever inset listener onCreate attached: the tab bar's or the container's.
        tabBar?.removeInsetListener()
        container?.removeInsetListener()
        super.onDestroy()
    }
}
