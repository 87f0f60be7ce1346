/*
 * Shows prepaid history as two swipeable pages: a TabLayout bound to a ViewPager whose pages are
 * TopupHistoryScreen instances, with plan orders at position 0 and top-ups at position 1. init
 * builds the header, the pages, the adapter and the custom tab titles, then adds a listener that
 * recolours the titles whenever the selection changes. setSelectedTab picks a page by HistoryType.
 * createForDialog turns a fresh instance into a modal with a back button and preselects the tab
 * named in its bundle.
 */
package lt.lanvifen.tsa.features.pildyk

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen.HistoryType

@AndroidEntryPoint
class PildykHistoryScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_PildykHistoryScreen(context, attrs, defStyle) {

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: TabularViewPager

    private lateinit var adapter: PildykPagerAdapter

    override fun init(context: Context) {
        inflate(context, R.layout.screen_pildyk, this)
        findViewById<MainHeader>(R.id.header).run {
            setHeaderTitle(resources.getString(R.string.prepaid_plan_orders_history))
            setHeaderType(MainHeader.Type.REGULAR)
            showBack(false)
        }
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        // Pages are added in tab order. The PLAN_ORDER page must stay at PLANS_TAB_POSITION and
        // the TOP_UP page at REFILL_TAB_POSITION, or the titles and setSelectedTab would point at
        // the wrong history.
        val screens: MutableList<Screen> = ArrayList()

        val bundle = Bundle()
        bundle.putSerializable(HISTORY_TYPE_KEY, HistoryType.PLAN_ORDER)
        screens.add(TopupHistoryScreen.createForDialog(context, bundle))

        bundle.putSerializable(HISTORY_TYPE_KEY, HistoryType.TOP_UP)
        screens.add(TopupHistoryScreen.createForDialog(context, bundle))

        adapter = PildykPagerAdapter(screens)
        viewPager.adapter = adapter
        // setupWithViewPager creates one tab per adapter page, so getTabAt below returns null only
        // if the adapter has fewer pages than that position.
        tabLayout.setupWithViewPager(viewPager)
        val tabPlans = tabLayout.getTabAt(PLANS_TAB_POSITION)
        tabPlans?.customView =
            TabSelectionItemView(tabLayout.context, R.string.prepaid_tab_plans_title)

        // Only the refill title is greyed at start, because the plans tab, as the pager's current
        // item 0, is the one selected after setup.
        val tabTopup = tabLayout.getTabAt(REFILL_TAB_POSITION)
        tabTopup?.customView =
            TabSelectionItemView(tabLayout.context, R.string.prepaid_tab_refill_title)
        (tabTopup?.customView as TabSelectionItemView).setDisabled()

        // Highlight the selected tab's title and grey out the other one
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Runs only when the selection moves to a different tab. Reselecting the current tab
            // goes to onTabReselected and leaves the colours unchanged.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    PLANS_TAB_POSITION -> {
                        (tabPlans?.customView as TabSelectionItemView).setEnabled()
                        (tabTopup?.customView as TabSelectionItemView).setDisabled()
                    }
                    REFILL_TAB_POSITION -> {
                        (tabTopup?.customView as TabSelectionItemView).setEnabled()
                        (tabPlans?.customView as TabSelectionItemView).setDisabled()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        KeyboardUtils.setupHideKeyboardUI(this)
    }

    /**
     * Any type other than PLAN_ORDER selects the refill tab; for example, TOP_UP goes to position
     * 1. This uses tabLayout, so init must have run first or the lateinit access throws.
     */
    fun setSelectedTab(historyType: HistoryType) {
        when (historyType) {
            HistoryType.PLAN_ORDER -> {
                tabLayout.getTabAt(PLANS_TAB_POSITION)?.select()
            }
            else -> {
                tabLayout.getTabAt(REFILL_TAB_POSITION)?.select()
            }
        }
    }

    companion object {
        val TAG: String = "PildykHistoryScreen"

        const val HISTORY_TYPE_KEY = "HISTORY_TYPE_KEY"

        const val PLANS_TAB_POSITION: Int = 0
        const val REFILL_TAB_POSITION: Int = 1

        /**
         * Reads an optional HistoryType under HISTORY_TYPE_KEY, and a missing key keeps the
         * default plans tab. It then switches the header from init's regular style with no back
         * button to modal with back, where back calls the screen's hide().
         */
        fun createForDialog(context: Context, bundle: Bundle): PildykHistoryScreen {
            return PildykHistoryScreen(context).apply {
                (bundle.getSerializable(HISTORY_TYPE_KEY) as HistoryType?)?.let {
                    setSelectedTab(it)
                }

                findViewById<MainHeader>(R.id.header).run {
                    setHeaderType(MainHeader.Type.MODAL)
                    showBack(true)
                    setListener(object : HeaderListener {
                        override fun onBackPressed() {
                            hide()
                        }
                    })
                }
            }
        }
    }
}
