/*
 * Shows the user's active data buckets in a list, lets them cancel one after a confirmation
 * dialog, and switches the listed prices between VAT and non-VAT display. The injected presenter
 * drives the screen: the view registers with it on attach, starts a load, and the presenter then
 * calls back the public show, populate and remove methods. Results go back to the host through the
 * constructor lambdas, which report cancel start, success text, whether any active data exists,
 * and errors.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.active

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.liaoinstan.springview.widget.SpringView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.ActiveDataBucket
import lt.lanvifen.tsa.common.data_models.bucket.DataBucket
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.utils.DataBucketNameFormatter
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.gone
import lt.lanvifen.tsa.common.utils.visible
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.views.PullToRefreshHeader
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.T2ToggleButton
import lt.lanvifen.tsa.common.views.T2ToggleStringResVAT
import lt.lanvifen.tsa.databinding.ScreenOrderMoreDataActiveDataBinding
import lt.lanvifen.tsa.features.data_bucket_ordering.OrderMoreDataPeriodFormatter

@AndroidEntryPoint
class ActiveDataScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val onCancelStarted: (String?) -> Unit,
    private val onCancelSuccess: (String) -> Unit,
    private val onActiveDataChanged: (Boolean) -> Unit,
    private val onError: (ResultViewFailureInfo) -> Unit,
) : Hilt_ActiveDataScreen(context, attrs, defStyleAttr) {

    @Inject
    lateinit var presenter: ActiveDataScreenPresenter
    @Inject
    lateinit var priceFormatter: PriceFormatter
    @Inject
    lateinit var dataBucketNameFormatter: DataBucketNameFormatter
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    lateinit var binding: ScreenOrderMoreDataActiveDataBinding
    private var activeDataAdapter: ActiveDataAdapter? = null

    /**
     * The adapter and the refresh header and listener are only created when context is non-null;
     * otherwise the adapter stays null and every adapter call below does nothing.
     */
    override fun init(context: Context?) {
        binding = ScreenOrderMoreDataActiveDataBinding.inflate(LayoutInflater.from(context), this, true)
        context?.let { ctx ->
            activeDataAdapter = ActiveDataAdapter(
                priceFormatter = priceFormatter,
                orderMoreDataStringRes = OrderMoreDataPeriodFormatter(ctx),
                dataBucketNameFormatter = dataBucketNameFormatter,
                onCancelClicked = { presenter.onCancelClicked(it) }
            )
            binding.omdInfoDescriptionToggle.bindStringRes(T2ToggleStringResVAT(ctx))
            binding.springView.setHeader(PullToRefreshHeader(ctx))
            binding.springView.setListener(object : SpringView.OnFreshListener {
                override fun onRefresh() {
                    presenter.onRefresh()
                }

                override fun onLoadmore() = Unit
            })
        }

        binding.omdInfoDescriptionToggle.bindOnToggleChangeListener(object : T2ToggleButton.OnToggleChangeListener {
            override fun changeToggle(isSwitchOn: Boolean) {
                // The VAT toggle only changes how the adapter renders prices; the list itself is
                // not reloaded.
                activeDataAdapter?.showPriceWithVat(isSwitchOn)
            }
        })
        // The shimmer starts hidden and is shown only when the presenter calls showSkeletonLoader.
        binding.skeletonContainer.hideShimmer()
        binding.recyclerViewActiveData.adapter = activeDataAdapter
    }

    override fun shouldApplyInsets(): Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.setView(this)
        // Every attach triggers a fresh load with false, while a pull-to-refresh goes through
        // presenter.onRefresh instead.
        presenter.loadActiveBuckets(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with setView(this) in onAttachedToWindow, so the presenter's view is cleared while
        // this screen is off the window.
        presenter.setView(null)
    }

    fun populateAdapter(activeBuckets: List<ActiveDataBucket>?) {
        // A null or empty list reports false and a list of two buckets reports true; the host is
        // told before the adapter receives the list.
        onActiveDataChanged(!activeBuckets.isNullOrEmpty())
        activeDataAdapter?.submitList(activeBuckets)
    }

    fun showCancelDialog(bucket: DataBucket) {
        // The message uses the current toggle state, so the dialog shows the price in the same VAT
        // mode as the list.
        val message = dataBucketNameFormatter.formatDialogCancelMessage(bucket, binding.omdInfoDescriptionToggle.isSwitchOn)

        val builder = AlertDialogBuilder(context)
        builder.setTitleText(R.string.order_more_data_cancel_data_title)
        builder.setMainText(message)
        builder.setPositiveButtonBackground(R.drawable.background_card_light_selectable_red_transparent)
        builder.setPositiveButtonTextColor(R.color.button_outline_colors_red_transparent)
        // Confirming dismisses the dialog before asking the presenter to cancel; the negative
        // button only closes it.
        builder.setPositiveButton(R.string.go3_btn_cancel) { dialog, _ ->
            dialog.dismiss()
            presenter.cancelDataBucket(bucket)
        }
            .setNegativeButton(R.string.btn_close) { dialog, _ -> dialog.dismiss() }
        // The dialog is shown only while the hosting activity is not finishing.
        if (!Utils.getActivity(this).isFinishing) {
            builder.show()
        }
    }

    fun showError(error: Error) {
        val errorMessage = networkErrorHandler.getLocalizedErrorMessage(error)
        onError(ResultViewFailureInfo(errorMessage))
    }

    fun showSuccess() {
        onCancelSuccess(resources.getString(R.string.order_more_data_active_data_cancel_success_title))
    }

    fun removeCanceledBucket(dataBucket: DataBucket) {
        // The check runs in the adapter's completion callback, so removing the last bucket reports
        // no active data, while any remaining bucket leaves the flag unchanged.
        activeDataAdapter?.removeCanceledBucket(dataBucket) {
            if (activeDataAdapter?.itemCount == 0) {
                onActiveDataChanged(false)
            }
        }
    }

    fun showSkeletonLoader() {
        binding.skeletonContainer.showShimmer(true)
    }

    fun hideSkeletonLoader() {
        with(binding) {
            skeletonContainer.hideShimmer()
            // Also ends the spring view's refresh animation, so a pull-to-refresh indicator closes
            // when loading finishes.
            springView.onFinishFreshAndLoad()
        }
    }

    fun showProgress() {
        // Null is passed because no progress text is supplied at this point.
        onCancelStarted(null)
    }

    /**
     * When VAT info is shown, an initial load resets a switched-on toggle to off, while a refresh
     * keeps the user's choice; when it is hidden, the toggle is forced on.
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
}
