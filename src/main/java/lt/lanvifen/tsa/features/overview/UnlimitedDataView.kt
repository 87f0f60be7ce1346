/*
 * Shows a card for an unlimited data bucket, built from one DataBucketBalance. Construction adds
 * the bound layout, fills in the roaming line and sets the details arrow and click handling. An
 * infinity-loop animation is started on attach and its callbacks are removed on detach.
 */
package lt.lanvifen.tsa.features.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.AnimationUtils
import lt.lanvifen.tsa.databinding.ViewDataUnlimitedBalanceBinding

class UnlimitedDataView(
    context: Context,
    bucketBalanceModel: DataBucketBalance,
    var onDetailsClickListener: OnClickListener? = null
) : FrameLayout(context) {

    /**
     * Inflated without a parent, then attached to this FrameLayout by addView in the init block.
     */
    var binding: ViewDataUnlimitedBalanceBinding = ViewDataUnlimitedBalanceBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        init(bucketBalanceModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AnimationUtils.startInfinityAnimation(binding.infinityLoop)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AnimationUtils.removeAnimationCallbacks()
    }

    private fun init(bucketBalanceModel: DataBucketBalance) {
        displayRoamingText(bucketBalanceModel)
        enableDetailsScreen(bucketBalanceModel.isShowDetailsVisible)
    }

    private fun displayRoamingText(bucketBalanceModel: DataBucketBalance) {
        // The order of the cases matters. An unlimited roaming or EU flag wins over any roaming
        // amount, so a balance with isUnlimitedEu set and an amount present still shows the
        // unlimited text.
        when {
            bucketBalanceModel.isUnlimitedRoaming || bucketBalanceModel.isUnlimitedEu ->
                binding.textRemainingRoamingDataUnlimited.text =
                    context.getString(R.string.bucket_unlimited_data_with_roaming)
            bucketBalanceModel.remainingRoamingAmount != null -> {
                // For amount "1,5", each comma becomes the TalkBack comma text in the content
                // description only; the visible text keeps "1,5".
                bucketBalanceModel.remainingRoamingAmount?.let {
                    val comma = context.getString(R.string.LblTalkBackComma)
                    binding.textRemainingRoamingDataUnlimited.text =
                        context.getString(R.string.bucket_from_roaming_data, it.amount, it.unit)
                    // Decimal commas are replaced with the TalkBack comma text for screen readers
                    binding.textRemainingRoamingDataUnlimited.contentDescription =
                        context.getString(
                            R.string.bucket_from_roaming_data,
                            it.amount.replace(",", comma),
                            it.unit
                        )
                }
            }
            else -> binding.textRemainingRoamingDataUnlimited.text = ""
        }
    }

    /**
     * The arrow and the click handler are switched together, so the arrow shows only when a
     * details handler is set. Passing null removes the handler.
     */
    private fun enableDetailsScreen(areDetailsEnabled: Boolean) {
        binding.apply {
            if (areDetailsEnabled) {
                imageViewArrow.visibility = View.VISIBLE
                unlimitedContainer.setOnClickListener(onDetailsClickListener)
            } else {
                imageViewArrow.visibility = View.GONE
                unlimitedContainer.setOnClickListener(null)
            }
        }
    }
}
