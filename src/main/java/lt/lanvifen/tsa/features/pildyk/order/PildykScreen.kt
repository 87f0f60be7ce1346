/*
 * A prepaid screen view that holds two pages in a tabbed pager, plan ordering and mobile top-up,
 * which both report into one shared ResultView. init inflates the layout, sets up the header,
 * builds the pages and tabs, and keeps the custom tab views' enabled styles in step with the
 * selection. While the view is attached, it collects view-model effects on its own main-thread
 * scope and shows global messages in a Compose holder. It cancels that collection on detach.
 * ResultView callbacks hide the result and then either open top-up history as a dialog or, after a
 * success, open the review flow.
 */
package lt.lanvifen.tsa.features.pildyk.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.Insets
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.activity
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewType
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage
import lt.lanvifen.tsa.features.pildyk.PildykPagerAdapter
import lt.lanvifen.tsa.features.pildyk.TabSelectionItemView
import lt.lanvifen.tsa.features.pildyk.TabularViewPager
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen
import lt.lanvifen.tsa.features.pildyk.order.order_plan.OrderPrepaidPlanScreen
import lt.lanvifen.tsa.features.pildyk.order.topup.MobileTopupScreen

@AndroidEntryPoint
class PildykScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PildykScreen(context, attrs, defStyleAttr), HeaderListener, ResultView.ResultViewListener, CoroutineScope {

    @Inject
    lateinit var viewModel: PildykScreenViewModel

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    /**
     * Each page gets this same instance through bindResultView, so a result from either tab shows
     * in one place.
     */
    lateinit var resultView: lt.lanvifen.tsa.common.views.ResultView

    private lateinit var composeView: ComposeView
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: TabularViewPager
    private lateinit var adapter: PildykPagerAdapter

    override fun init(context: Context) {
        inflate(context, R.layout.screen_pildyk, this)
        val header = findViewById<MainHeader>(R.id.header).also {
            // The view model is initialised here, before the header listener and any other view
            // wiring.
            viewModel.onInit()
            it.setListener(this)
            it.setHeaderTitle(resources.getString(R.string.prepaid_screen_title))
            it.setHeaderType(MainHeader.Type.REGULAR)
            it.showBack(false)
        }
        resultView = findViewById(R.id.result_view)
        resultView.setListener(this)
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        composeView = findViewById(R.id.compose_global_message_holder)

        val orderPlanScreen = OrderPrepaidPlanScreen(context).apply {
            bindResultView(resultView)
        }
        val orderTopupScreen = MobileTopupScreen(context).apply {
            bindResultView(resultView)
        }
        // List order must match PLANS_TAB_POSITION (0) and REFILL_TAB_POSITION (1), because the
        // tab handling below finds tabs by those indices.
        adapter = PildykPagerAdapter(listOf(orderPlanScreen, orderTopupScreen))
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        val planTab = tabLayout.getTabAt(PLANS_TAB_POSITION)
        planTab?.customView = TabSelectionItemView(
            tabLayout.context,
            R.string.prepaid_tab_plans_title,
            R.string.prepaid_tab_promo_subtitle
        )

        // The refill tab starts with the disabled style because the plans tab, at position 0, is
        // the one selected after setupWithViewPager.
        val topupTab = tabLayout.getTabAt(REFILL_TAB_POSITION)
        topupTab?.customView = TabSelectionItemView(
            tabLayout.context,
            R.string.prepaid_tab_refill_title
        )
        (topupTab?.customView as TabSelectionItemView).setDisabled()

        // Only the selected callback does work: it enables the chosen tab's custom view and
        // disables the other one. Positions other than the two constants are ignored.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    PLANS_TAB_POSITION -> {
                        (planTab?.customView as TabSelectionItemView).setEnabled()
                        (topupTab?.customView as TabSelectionItemView).setDisabled()
                    }
                    REFILL_TAB_POSITION -> {
                        (topupTab?.customView as TabSelectionItemView).setEnabled()
                        (planTab?.customView as TabSelectionItemView).setDisabled()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })


        KeyboardUtils.setupHideKeyboardUI(this)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new collector is launched on every attach. onDetachedFromWindow cancels only the
        // children, so the scope stays usable when the view is attached again.
        launch {
            // collectLatest drops unfinished handling of an earlier effect when a newer one
            // arrives.
            viewModel.effect.collectLatest { effect ->
                when (effect) {
                    PildykScreenViewModel.DisplayGlobalMessage -> {
                        composeView.setVisibility(View.VISIBLE)
                        composeView.setContent {
                            // Messages are read from the view state's current value when the
                            // content is set, and dismissals are passed back to the view model.
                            GlobalMessage(
                                messages = viewModel.viewState.value.gm,
                                onMessageDismissed = {
                                    viewModel.onMessageDismissed(it)
                                },
                                onOpenAnotherActivity = {
                                    // Skip navigation when the target is the activity already shown
                                    if (it.component != this@PildykScreen.activity?.intent?.component) {
                                        // Comparing intent components means a message that points
                                        // at the activity already hosting this screen does not
                                        // start it again.
                                        viewModel.onOpenAnotherActivity(it)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineContext.cancelChildren()
    }

    /**
     * Back presses are consumed and do nothing on this screen.
     */
    override fun onBackPressed() = Unit

    override fun onApplyInsets(insets: Insets) {
        super.onApplyInsets(insets)
        // The bottom inset is applied as padding so the result view sits above the system bar
        // area. The other sides stay at zero.
        resultView.setPadding(0, 0, 0, insets.bottom)
    }


    override fun onActionClicked() {
        resultView.hide()
        // The result is hidden first, then top-up history opens as a dialog filtered to the TOP_UP
        // type.
        activityScreenSpawner.spawnPildykHistoryAsDialog(TopupHistoryScreen.HistoryType.TOP_UP)
    }

    override fun onFinished() {
        // The review prompt opens only after a SUCCESS result. The result view is hidden in every
        // case.
        if (resultView.resultType == ResultViewType.SUCCESS) {
            Utils.openReview(context, appStorage.appReview)
        }
        resultView.hide()
    }

    /**
     * Sets selected tab in [tabLayout]
     *
     * @param tabToOpen name of the tab value
     */
    fun setSelectedTab(tabToOpen: String) {
        // Only this exact string selects the plans tab. Any other value, including an empty
        // string, selects the refill tab.
        if (tabToOpen == "TAB_PREPAID_PLANS") {
            tabLayout.getTabAt(PLANS_TAB_POSITION)?.select()
        } else {
            tabLayout.getTabAt(REFILL_TAB_POSITION)?.select()
        }
    }

    companion object {
        const val PLANS_TAB_POSITION = 0
        const val REFILL_TAB_POSITION = 1
    }

    /**
     * The SupervisorJob keeps one failed child from cancelling the whole scope, and
     * Dispatchers.Main keeps effect handling on the UI thread, where views may be touched.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

}
