/*
 * Hosts EmptyMainFragment and MoreFragment in a ViewPager2 that changes page only through the
 * footer tab bar. onCreate binds the layout, registers for token refresh errors, sets up the pager
 * and tab bar, and routes logout completion to onboarding. It then attaches itself to the
 * presenter, starts it and updates the widget. onDestroy undoes those registrations and clears the
 * presenter's view and the binding. A logout click, a presenter logout request and a token refresh
 * failure all end in logoutService.logout().
 */
package lt.lanvifen.tsa.features.empty_account

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.interceptors.TokenRefreshErrorInformer
import lt.lanvifen.tsa.common.services.logout.LogoutService
import lt.lanvifen.tsa.common.utils.hideWhenKeyboardIsOpen
import lt.lanvifen.tsa.common.utils.navigation.showOnboarding
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.utils.setNavBarBackgroundColor
import lt.lanvifen.tsa.common.views.FooterBarView
import lt.lanvifen.tsa.databinding.ActivityEmptyAccountBinding
import lt.lanvifen.tsa.features.empty_account.main.EmptyMainFragment
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.more.MoreFragment
import lt.lanvifen.tsa.features.more.T2MenuViewModelLogout
import lt.lanvifen.tsa.features.popup.PopupType
import lt.lanvifen.tsa.widget.WidgetUpdater

@AndroidEntryPoint
class EmptyAccountActivity : Hilt_EmptyAccountActivity(), EmptyAccountView, T2MenuViewModelLogout.LogoutProvider,
    TokenRefreshErrorInformer.TokenRefreshListener {

    private var _binding: ActivityEmptyAccountBinding? = null

    /**
     * Throws if read before onCreate assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun isInEditMode(): Boolean = false

    @Inject
    lateinit var presenter: EmptyAccountPresenter

    @Inject
    lateinit var logoutService: LogoutService

    @Inject
    lateinit var widgetUpdater: WidgetUpdater

    lateinit var pagerAdapter: EmptyAccountPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty_account)
        _binding = ActivityEmptyAccountBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        TokenRefreshErrorInformer.bindTokenRefreshListener(this)

        activityScreenSpawner.bindActiveActivity(this)
        setupPager()
        setupTabBar()

        // Padding the tab bar by the bottom inset keeps it above the system navigation area, and
        // the bar is hidden while the keyboard is open.
        tabBar?.let { tabBar ->
            tabBar.setInsetsListenerWithRequest({ insets, view ->
                view.setPadding(0, 0, 0, insets.bottom)
                this@EmptyAccountActivity.tabBar?.hideWhenKeyboardIsOpen()
            }, false)
        }
        setNavBarBackgroundColor(ResourcesCompat.getColor(resources, R.color.grey100, theme))
        logoutService.logoutFinishListener = {
            showOnboarding()
        }
        // The view must be attached before onCreate, so that callbacks made while the presenter
        // starts reach this activity.
        presenter.setView(this)
        presenter.onCreate()

        widgetUpdater.update()
    }

    private fun setupPager() {
        // This sets the page order to index 0 for the overview and index 1 for more. The tab bar
        // indices and stopRefreshing's page 0 cast both rely on that order.
        pagerAdapter = EmptyAccountPagerAdapter(supportFragmentManager, lifecycle).apply {
            addFragment(EmptyMainFragment.newInstance())
            addFragment(MoreFragment.newInstance())
        }
        binding.viewPager.apply {
            // Swiping is turned off, so the selected tab and the shown page cannot drift apart.
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pagerAdapter
        }
    }

    private fun setupTabBar() {
        tabBar = binding.footer.footer
        binding.footer.root.setListener(object : FooterBarView.TabBarListener {
            override fun onSelectedButtonChanged(buttonId: Int) {
                // Any other button id throws, so a new footer button also needs a branch here.
                when (buttonId) {
                    R.id.overview -> binding.viewPager.setCurrentItem(0, true)
                    R.id.more -> binding.viewPager.setCurrentItem(1, true)
                    else -> throw IllegalStateException("button is not handled: $buttonId")
                }
            }

            override fun onSelectedButtonClick(buttonId: Int) {}
        })
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        tabBar?.removeInsetListener()
        presenter.onDestroy()
        // After this the presenter has no view, so its later callbacks cannot reach the destroyed
        // activity.
        presenter.setView(null)
        _binding = null
        // Unbinding here balances the bind in onCreate, so token refresh errors no longer reach
        // this activity once it is destroyed.
        TokenRefreshErrorInformer.unbindTokenRefreshListener(this)
        logoutService.onDestroy()
    }

    override fun onLogoutClick() {
        logoutService.logout()
    }

    override fun openMainActivity() {
        finish()
        MainActivity.openMainActivityCloseOthers(this, -1, true)
    }

    override fun stopRefreshing() {
        // The overview fragment held by the fragment manager is preferred, since after recreation
        // it differs from the stored instance. Casting page 0 assumes the overview fragment stays
        // first. The isAdded check skips the call while that fragment is not attached.
        val fragment = supportFragmentManager.fragments.filterIsInstance<EmptyMainFragment>().firstOrNull()
            ?: pagerAdapter.getFragment(0) as EmptyMainFragment
        if (fragment.isAdded) {
            fragment.stopRefreshing()
        }
    }

    override fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(this)
    }

    override fun displayNotificationsPermissions() {
        activityScreenSpawner.spawnPopupActivity(PopupType.NOTIFICATION_PERMISSIONS, true)
    }

    override fun logout() {
        logoutService.logout()
    }

    /**
     * A failed token refresh is handled exactly like a logout click.
     */
    override fun onTokenRefreshError() {
        logoutService.logout()
    }

    fun onRefresh() {
        presenter.onRefresh()
    }
}
