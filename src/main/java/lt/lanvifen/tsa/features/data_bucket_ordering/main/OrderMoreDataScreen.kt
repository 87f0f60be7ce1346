/*
 * Hosts the order-more-data screen as a view with two swipeable pages, one for available data
 * buckets and one for active ones, linked to a tab bar whose custom tab views show which page is
 * selected. Both pages report their progress, success and errors through callbacks, and this
 * screen shows each of them in one shared result view. While the view is attached, it collects
 * one-off effects from the view model and shows global messages in a Compose holder. Its
 * coroutines run on the main thread, and detaching cancels them.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.main

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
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
import lt.telnolor.ito_analytics.Tracker
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.gone
import lt.lanvifen.tsa.common.utils.visible
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.ResultViewType
import lt.lanvifen.tsa.databinding.ScreenOrderMoreDataBinding
import lt.lanvifen.tsa.features.credit_limit.CreditLimitActivity
import lt.lanvifen.tsa.features.data_bucket_ordering.active.ActiveDataScreen
import lt.lanvifen.tsa.features.data_bucket_ordering.available.AvailableDataScreen
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage
import lt.lanvifen.tsa.features.pildyk.PildykPagerAdapter
import lt.lanvifen.tsa.features.pildyk.TabSelectionOutlineItemView

@AndroidEntryPoint
class OrderMoreDataScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_OrderMoreDataScreen(context, attrs, defStyleAttr), ResultView.ResultViewListener, CoroutineScope {

    companion object {
        val TAG: String = javaClass.simpleName

        private const val AVAILABLE_TAB_POSITION = 0
        private const val ACTIVE_TAB_POSITION = 1
    }

    @Inject
    lateinit var appStorage: AppStorage

    /**
     * The SupervisorJob keeps a failing child coroutine from cancelling the others.
     * Dispatchers.Main lets effect handling touch views directly.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    lateinit var binding: ScreenOrderMoreDataBinding

    @Inject
    lateinit var viewModel: OrderMoreDataViewModel

    /**
     * The binding must be inflated first, because initHeader and initTabs both read it.
     */
    override fun init(context: Context) {
        binding = ScreenOrderMoreDataBinding.inflate(LayoutInflater.from(context), this, true)

        viewModel.onInit()
        initHeader()
        initTabs()
        Tracker.track(ScreenOpened(this.context, R.string.analytics_order_more_screen))
    }

    override fun onApplyInsets(insets: Insets) {
        // Pads only the bottom of the result view by the inset, so its content stays above the
        // bottom system area.
        binding.resultView.setPadding(0, 0, 0, insets.bottom)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Effects other than DisplayGlobalMessage are ignored. Because collectLatest is used, a
        // new effect cancels any handling of the previous one that is still running.
        launch {
            viewModel.effect.collectLatest { effect ->
                when (effect) {
                    OrderMoreDataViewModel.DisplayGlobalMessage -> {
                        binding.composeGlobalMessageHolder.visibility = VISIBLE
                        binding.composeGlobalMessageHolder.setContent {
                            // Takes the messages from the view state's current value at the moment
                            // the content is composed.
                            val data = viewModel.viewState.value
                            GlobalMessage(
                                messages = data.gm,
                                onMessageDismissed = { viewModel.onMessageDismissed(it) },
                                onOpenAnotherActivity = {
                                    // an intent that leads back to this screen is ignored
                                    if (it.doesIntentPointToTheSameScreen()) return@GlobalMessage
                                    viewModel.onOpenAnotherActivity(it)
                                }
                            )
                        }
                    }
                    else -> return@collectLatest
                }
            }
        }
    }

    /**
     * Returns true only when the extras hold the open key with exactly the marker value. Missing
     * extras, a missing key or any other value all give false, so the message opens that activity
     * normally.
     */
    internal fun Intent.doesIntentPointToTheSameScreen(): Boolean {
        return when {
            extras == null -> false
            extras!!.getString("__intent_to_open_key__") == null -> false
            extras!!.getString("__intent_to_open_key__") != "__additional_gb__" -> false
            else -> true
        }
    }

    private fun initHeader() {
        with(binding.omdHeader) {
            setHeaderType(MainHeader.Type.MODAL)
            setListener { this@OrderMoreDataScreen.hide() }
        }
    }

    /**
     * Shows the tab bar when there is active data. Otherwise it selects the available tab before
     * hiding the bar, so the user is not left on a page they can no longer switch away from.
     */
    private fun handleActiveDataUpdate(isActiveTabShown: Boolean) {
        if (isActiveTabShown) {
            binding.tabLayout.visible()
        } else {
            // the tabs get hidden -> need to show 'available' tab again
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(AVAILABLE_TAB_POSITION))
            binding.tabLayout.gone()
        }
    }

    private fun initTabs() {
        // The page order must match the position constants: the available page at index 0 and the
        // active page at index 1. The tab listener below relies on the same indices.
        binding.viewPager.adapter = PildykPagerAdapter(
            listOf(
                AvailableDataScreen(context, onDataOrderSuccess = {
                    showSuccessDialog(it)
                }, onOrderStarted= {
                    showProgressDialog(it)
                }, onError = {
                    showErrorDialog(it)
                }),
                ActiveDataScreen(context,
                    onCancelStarted = {
                        showProgressDialog(it)
                    },
                    onCancelSuccess = {
                        showSuccessDialog(it)
                    },
                    onActiveDataChanged = { isActiveTabShown ->
                        handleActiveDataUpdate(isActiveTabShown)
                    },
                    onError = {
                        showErrorDialog(it)
                    })
            )
        )
        // Lets this screen receive onFinished and onActionClicked from the result view.
        binding.resultView.setListener(this)
        // Creates the tabs from the adapter's pages, so the getTabAt calls below only find tabs
        // after this line.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val availableBucketsTab = binding.tabLayout.getTabAt(AVAILABLE_TAB_POSITION)
        // The initial outline state is set by hand here, because the listener added below only
        // reacts to later selections.
        availableBucketsTab?.customView =
            TabSelectionOutlineItemView(binding.tabLayout.context, R.string.order_more_data_tab_item_available_buckets)
        (availableBucketsTab?.customView as TabSelectionOutlineItemView).setEnabled()

        val activeBucketsTab = binding.tabLayout.getTabAt(ACTIVE_TAB_POSITION)
        activeBucketsTab?.customView =
            TabSelectionOutlineItemView(binding.tabLayout.context, R.string.order_more_data_tab_item_active_buckets)
        (activeBucketsTab?.customView as TabSelectionOutlineItemView).setDisabled()

        // Each selection enables the chosen tab's outline and disables the other one. This keeps
        // exactly one of the two tabs highlighted, so unselect and reselect need no handling.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    AVAILABLE_TAB_POSITION -> {
                        (availableBucketsTab?.customView as TabSelectionOutlineItemView).setEnabled()
                        (activeBucketsTab?.customView as TabSelectionOutlineItemView).setDisabled()
                    }
                    ACTIVE_TAB_POSITION -> {
                        (activeBucketsTab?.customView as TabSelectionOutlineItemView).setEnabled()
                        (availableBucketsTab?.customView as TabSelectionOutlineItemView).setDisabled()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the scope's children, so collection started in onAttachedToWindow stops with the
        // view.
        coroutineContext.cancelChildren()
    }

    /**
     * Sends the error to tracking only when the failure info has a title. The failure is shown
     * either way.
     */
    private fun showErrorDialog(info: ResultViewFailureInfo) {
        binding.resultView.showFailure(info)
        info.title?.let {
            Tracker.track(TrackingEvents.Data.error(error = it))
        }
    }

    private fun showProgressDialog(progressText: String?) {
        binding.resultView.showLoading(progressText, null)
    }

    private fun showSuccessDialog(title: String) {
        binding.resultView.showSuccess(title)
    }

    /**
     * Uses the result type still shown to decide, so the review flow, driven by the stored
     * appReview value, opens only after a success. The view is hidden in every case.
     */
    override fun onFinished() {
        if (binding.resultView.resultType == ResultViewType.SUCCESS) {
            Utils.openReview(context, appStorage.appReview)
        }

        binding.resultView.hide()
    }

    /**
     * Opens the credit limit activity through the view model. The new-task flag allows the
     * activity to be started from a context that is not an Activity.
     */
    override fun onActionClicked() {
        val intent = Intent(context, CreditLimitActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        viewModel.onOpenAnotherActivity(intent)
    }
}
