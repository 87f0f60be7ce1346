/*
 * Shows the data buckets that can be ordered as a custom view and leaves the decisions to an
 * injected AvailableDataScreenPresenter. The view hands presenter to the adapter's selection
 * callback, the pull-to-refresh listener and the order button, and in turn exposes show and hide
 * methods that only change views or forward text to the three constructor callbacks. The layout is
 * inflated in init, and the adapter is built there too, before any list is shown. Each attach to a
 * window registers this view with the presenter, initializes its data sync loader and starts a
 * load.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.available

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.liaoinstan.springview.widget.SpringView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.DataBucket
import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.utils.DataBucketNameFormatter
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.gone
import lt.lanvifen.tsa.common.utils.visible
import lt.lanvifen.tsa.common.views.PullToRefreshHeader
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.T2ToggleButton
import lt.lanvifen.tsa.common.views.T2ToggleStringResVAT
import lt.lanvifen.tsa.databinding.ScreenOrderMoreDataAvailableDataBinding
import lt.lanvifen.tsa.features.data_bucket_ordering.OrderMoreDataPeriodFormatter

/**
 * Results are not shown here: order success, order start and failures are passed as strings or
 * ResultViewFailureInfo to the caller-supplied callbacks.
 */
@AndroidEntryPoint
class AvailableDataScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val onDataOrderSuccess: (String) -> Unit,
    private val onOrderStarted: (String) -> Unit,
    private val onError: (ResultViewFailureInfo) -> Unit
) : Hilt_AvailableDataScreen(context, attrs, defStyleAttr), Presenter.View {

    @Inject
    lateinit var presenter: AvailableDataScreenPresenter

    @Inject
    lateinit var priceFormatter: PriceFormatter

    @Inject
    lateinit var dataBucketNameFormatter: DataBucketNameFormatter

    @Inject
    lateinit var appStorage: AppStorage

    lateinit var binding: ScreenOrderMoreDataAvailableDataBinding

    /**
     * Stays null when init gets a null context, so every use goes through a safe call and list
     * updates are then silently dropped.
     */
    var availableBucketAdapter: AvailableBucketAdapter? = null

    /**
     * Inflates the layout attached to this view; the adapter, refresh header and VAT toggle
     * strings need a non-null context, while the toggle listener, recycler and order button are
     * wired in either case.
     */
    override fun init(context: Context?) {
        binding = ScreenOrderMoreDataAvailableDataBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        if (context != null) {
            availableBucketAdapter = AvailableBucketAdapter(
                priceFormatter,
                dataBucketNameFormatter,
                OrderMoreDataPeriodFormatter(context)
            ) { presenter.onBucketSelected(it) }

            binding.springView.header = PullToRefreshHeader(context)
            binding.springView.listener = object : SpringView.OnFreshListener {
                // Left empty because only pull-down refresh is handled.
                override fun onLoadmore() {}

                override fun onRefresh() {
                    presenter.onRefresh()
                }
            }

            binding.omdInfoDescriptionToggle.bindStringRes(T2ToggleStringResVAT(context))
        }

        binding.omdInfoDescriptionToggle.bindOnToggleChangeListener(object :
            T2ToggleButton.OnToggleChangeListener {
            override fun changeToggle(isSwitchOn: Boolean) {
                // Reads the state from the toggle itself rather than the isSwitchOn argument, then
                // redraws prices with or without VAT.
                availableBucketAdapter?.showPriceWithVat(binding.omdInfoDescriptionToggle.isSwitchOn)
            }
        })

        binding.omdRecycler.adapter = availableBucketAdapter
        // With no item animator, submitted lists and selection changes redraw without change
        // animations.
        binding.omdRecycler.itemAnimator = null

        binding.omdButtonOrderData.setOnClickListener {
            presenter.onOrderClicked()
        }
    }

    /**
     * Runs on every attach, so re-attaching the view sets the view again, re-initializes the
     * loader and reloads with false.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.setView(this)
        presenter.initializeDataSyncLoader()
        presenter.loadBuckets(false)
    }

    /**
     * When VAT info is shown, a first load (isRefresh false) turns an on toggle off, while a
     * refresh keeps the user's choice; when it is hidden the container is gone and the toggle is
     * forced on, e.g. shouldShowVat false always ends with the switch on.
     */
    fun showVatContainer(shouldShowVat: Boolean, isRefresh: Boolean) {
        if (shouldShowVat) {
            binding.omdInfoContainer.visible()
            if (!isRefresh && binding.omdInfoDescriptionToggle.isSwitchOn) {
                binding.omdInfoDescriptionToggle.toggleOff()
            }
        } else {
            binding.omdInfoContainer.gone()
            binding.omdInfoDescriptionToggle.toggleOn()
        }
    }

    /**
     * Picks title and message strings per error type; a null or unlisted type falls to the generic
     * failure pair, and only admins with a reached credit limit get a third string.
     */
    fun showError(errorType: Error.Type?, isAdmin: Boolean) {
        val failureResultInfo = when (errorType) {
            Error.Type.OrderBeingProcessed -> ResultViewFailureInfo(
                resources.getString(R.string.order_more_data_failure_order_in_process_message)
            )
            Error.Type.BadNarsykUserStatus -> ResultViewFailureInfo(
                resources.getString(R.string.order_more_data_failure_title),
                resources.getString(R.string.error_user_credit_debt)
            )
            Error.Type.CreditLimitReachedChangeNotAllowed -> ResultViewFailureInfo(
                resources.getString(R.string.title_insurance_order_failure),
                resources.getString(R.string.error_admin_credit_limit_reached)
            )
            Error.Type.CreditLimitReachedOrExceeded -> if (isAdmin) {
                ResultViewFailureInfo(
                    resources.getString(R.string.title_insurance_order_failure),
                    resources.getString(R.string.error_admin_credit_limit_reached),
                    resources.getString(R.string.credit_limit_change)
                )
            } else {
                ResultViewFailureInfo(
                    resources.getString(R.string.order_more_data_failure_title),
                    resources.getString(R.string.error_credit_limit_reached)
                )
            }
            else -> ResultViewFailureInfo(
                resources.getString(R.string.order_more_data_failure_title),
                resources.getString(R.string.order_more_data_failure_message)
            )
        }
        onError(failureResultInfo)
    }

    fun showLoadError() {
        onError(ResultViewFailureInfo(resources.getString(R.string.order_more_data_failure_message)))
    }

    fun showSuccess() {
        val message = resources.getString(R.string.order_more_data_success_message)
        onDataOrderSuccess(message)
    }

    fun showProgress() {
        val message = context.getString(R.string.order_more_data_ordering_data)
        onOrderStarted(message)
    }

    /**
     * Stops the shimmer and also ends any pull-to-refresh in progress, so the spinner does not
     * keep running after a load.
     */
    fun hideSkeletonLoader() {
        binding.skeletonContainer
            .hideShimmer()

        binding.springView.onFinishFreshAndLoad()
    }

    /**
     * If the adapter is null nothing happens, not even hiding the skeleton; an empty list shows
     * the no-buckets view without touching the adapter's current list.
     */
    fun populateAdapter(
        dataBuckets: List<BucketListItem>,
        isBusiness: Boolean
    ) {
        availableBucketAdapter?.let { adapter ->
            if (dataBuckets.isEmpty()) {
                showNoBucketsView(isBusiness)
            } else {
                showBucketsView()
                adapter.submitList(dataBuckets)
            }

            hideSkeletonLoader()
        }
    }

    fun showSkeletonLoader() {
        binding.skeletonContainer.showShimmer(true)
    }

    fun hideSpringView() {
        binding.springView.visibility = View.GONE
    }

    fun showSlaveInfo(formatedNumber: String) {
        binding.slaveNumberInfoText.text =
            resources.getString(
                R.string.slave_number_watch_info_additional_data,
                formatedNumber
            )

        binding.slaveNumberInfoHolder.visibility = View.VISIBLE
    }

    fun showSpringView() {
        binding.springView.visibility = View.VISIBLE
    }

    fun hideSlaveInfo() {
        binding.slaveNumberInfoHolder.visibility = View.GONE
    }

    /**
     * The message is formatted with the current VAT toggle state and the title depends on
     * isRecurring; confirming dismisses the dialog before asking the presenter to order that
     * bucket.
     */
    fun showOrderBucketDialog(dataBucket: DataBucket) {
        val dialogMessage =
            dataBucketNameFormatter.formatDialogMessage(
                dataBucket,
                binding.omdInfoDescriptionToggle.isSwitchOn
            )

        val title = if (dataBucket.isRecurring) {
            R.string.order_more_data_order_dialog_title_reccuring
        } else {
            R.string.order_more_data_order_dialog_title_single
        }

        AlertDialogBuilder(context).apply {
            setTitleText(title)
            setMainText(dialogMessage)
            setPositiveButton(R.string.btn_order) { dialogInterface, _ ->
                dialogInterface.dismiss()
                presenter.orderDataBucket(dataBucket)
            }
            setNegativeButton(R.string.btn_cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }.run {
            // The dialog is skipped when the hosting activity is finishing.
            if (!Utils.getActivity(this@AvailableDataScreen).isFinishing) {
                show()
            }
        }
    }

    /**
     * Business users get PHONE_1575 in the empty-list text, all others PHONE_117; the list and
     * order button are hidden so nothing can be ordered.
     */
    private fun showNoBucketsView(isBusiness: Boolean) {
        val topup = if (isBusiness) {
            PHONE_1575
        } else {
            PHONE_117
        }

        binding.noDataText.text = context.getString(R.string.order_more_data_header_text_empty, topup)
        binding.noBucketsContainer.visible()
        binding.bucketsContainer.gone()
        binding.omdButtonOrderData.gone()
    }

    /**
     * Reverses showNoBucketsView; callers submit the list right after.
     */
    private fun showBucketsView() {
        binding.noBucketsContainer.gone()
        binding.bucketsContainer.visible()
        binding.omdButtonOrderData.visible()
    }

    /**
     * Only toggles the button state; clicks still go to presenter.onOrderClicked when enabled.
     */
    fun setOrderButtonEnabled(enabled: Boolean) {
        binding.omdButtonOrderData.isEnabled = enabled
    }

    fun clearSelection(dataBucket: DataBucket) {
        availableBucketAdapter?.clearSelection(dataBucket)
    }

    override fun shouldApplyInsets(): Boolean = false

    /**
     * Numbers inserted into the empty-list text by showNoBucketsView.
     */
    companion object {
        const val PHONE_117 = "117"
        const val PHONE_1575 = "1575"
    }
}
