/*
 * Shows a plan summary card (data, minutes, SMS, price, term or fibre speed) that PlanPresenter
 * fills through the IPlanView callbacks. Attaching to a window registers the view with the
 * presenter and starts a load; detaching unregisters it. Most display methods both update a widget
 * and append a " \n "-separated line to activePlanContainer's contentDescription, so the spoken
 * text builds up over a sequence of calls. A non-pending showPlanContainer call resets that text
 * to the payment plan label, so it must come before the display calls or the old lines remain.
 */
package lt.lanvifen.tsa.features.overview.plan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.gone
import lt.lanvifen.tsa.common.utils.reader.DateToVoice
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.visible
import lt.lanvifen.tsa.databinding.ViewPlanBinding
import timber.log.Timber

@AndroidEntryPoint
class PlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_PlanView(context, attrs), IPlanView {

    /**
     * Passing this as the parent attaches the inflated layout to this FrameLayout when the view is
     * constructed.
     */
    val binding = ViewPlanBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var presenter: PlanPresenter

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is registered before loading starts so the presenter's callbacks have a view to
        // reach.
        presenter.setView(this)
        presenter.loadPlansData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A later reattach registers the view again and loads the data again through
        // onAttachedToWindow.
        presenter.setView(null)
    }

    override fun displayTerm(@StringRes stringRes: Int) {
        binding.termText.setText(stringRes)
        binding.activePlanContainer.contentDescription = binding.activePlanContainer.contentDescription.toString() + " \n " + context.getString(stringRes)
    }

    override fun displayTerm(bindingEnd: String) {
        // The visible text uses bindingEnd as given, while the spoken text uses DateToVoice's
        // year-month-day form of the same value.
        binding.termText.text = resources.getString(R.string.bucket_valid_until).format(bindingEnd)
        binding.activePlanContainer.contentDescription = binding.activePlanContainer.contentDescription.toString() + " \n " +
                resources.getString(R.string.bucket_valid_until).format(DateToVoice.formatYearMonthDay(bindingEnd))
    }

    override fun showPlanContainer(visible: Boolean, isOrderPending: Boolean) {
        Timber.d("showPlanContainer: %b", visible)
        binding.planContainer.isVisible = visible

        // On a pending order the description is not reset, so any lines added after this call go
        // to a hidden container.
        if (isOrderPending) {
            binding.activePlanContainer.gone()
            binding.pendingPlanContainer.root.visible()
        } else {
            // Resetting here drops the lines from any earlier load, which would otherwise be
            // repeated on each reload.
            binding.activePlanContainer.contentDescription = context.getString(R.string.payment_plan)
            binding.activePlanContainer.visible()
            binding.pendingPlanContainer.root.gone()
        }
    }

    override fun displayDataUnlimited() {
        binding.dataPlanValue.isVisible = false
        binding.dataPlanUnlimitedValue.isVisible = true
        // Unlimited data always shows the unit as "GB", whatever unit an earlier displayDataValue
        // set.
        binding.dataPlanUnit.text = "GB"
        binding.activePlanContainer.contentDescription = binding.activePlanContainer.contentDescription.toString() + " \n " +
                context.getString(R.string.bucket_unlimited_gb)
    }

    override fun displayMinutesUnlimited() {
        binding.minValue.isVisible = false
        binding.minUnlimitedValue.isVisible = true
        binding.activePlanContainer.contentDescription = binding.activePlanContainer.contentDescription.toString() + " \n " +
                context.getString(R.string.bucket_unlimited) + " " +
                context.getString(R.string.minutes)
    }

    override fun displaySmsUnlimited() {
        binding.smsValue.isVisible = false
        binding.smsUnlimitedValue.isVisible = true
        binding.activePlanContainer.contentDescription = binding.activePlanContainer.contentDescription.toString() + " \n " +
                context.getString(R.string.LblTalkBackUnlimited) + " " +
                context.getString(R.string.sms)
    }

    override fun displayDataValue(transformedDataBalance: String, unit: String) {
        binding.dataPlanUnlimitedValue.isVisible = false
        binding.dataPlanValue.isVisible = true

        binding.dataPlanValue.text = transformedDataBalance
        binding.dataPlanUnit.text = unit
        // The comparison is an exact string match. "0" is shown on screen but not spoken, while
        // "0.0" would still be appended.
        if (transformedDataBalance != "0") {
            // The unit is spelled letter by letter, so "MB" is read as "M B".
            binding.activePlanContainer.contentDescription = binding.activePlanContainer.contentDescription.toString() + " \n " +
                    transformedDataBalance + " " + unit.toCharArray().joinToString(" ")
        }
    }

    override fun displayVoiceValue(balance: String) {
        binding.minUnlimitedValue.isVisible = false
        binding.minValue.isVisible = true
        binding.minValue.text = balance
        if (balance != "0") {
            binding.activePlanContainer.contentDescription = binding.activePlanContainer.contentDescription.toString() + " \n " +
                    balance
        }
    }

    override fun displaySmsValue(balance: String) {
        binding.smsUnlimitedValue.isVisible = false
        binding.smsValue.isVisible = true
        binding.smsValue.text = balance
        if (balance != "0") {
            binding.activePlanContainer.contentDescription = binding.activePlanContainer.contentDescription.toString() + " \n " +
                    balance
        }
    }

    override fun displayPrice(planPrice: String) {
        binding.priceText.text = planPrice
        binding.activePlanContainer.contentDescription = binding.activePlanContainer.contentDescription.toString() + " \n " +
                PriceToVoice.convert(context, planPrice) + " " +
                context.getString(R.string.LblTalkBackPerMonth)
    }

    override fun showSkeleton() {
        Timber.d("showSkeleton")
        // The skeleton is the shimmer effect on planContainer; hideSkeleton stops it on the same
        // container.
        binding.planContainer.showShimmer(true)
    }

    override fun hideSkeleton() {
        Timber.d("hideSkeleton")
        binding.planContainer.hideShimmer()
    }

    override fun showMobilePlan() {
        binding.mobilePlanGroup.isVisible = true
    }

    override fun showFttpSpeed(speed: String) {
        // Fibre speed replaces the mobile group. showMobilePlan does not hide fttpSpeed, so
        // hideFttpSpeed is needed when switching back.
        binding.mobilePlanGroup.isVisible = false
        binding.fttpSpeed.isVisible = true
        binding.fttpSpeed.text = context.getString(R.string.fttp_speed_limit, speed)
        binding.activePlanContainer.contentDescription = binding.activePlanContainer.contentDescription.toString() + " \n " +
                context.getString(R.string.fttp_speed_limit, speedToVoice(speed))
    }

    // Spells the unit letter by letter so screen readers don't read it as a word
    private fun speedToVoice(input: String): String {
        var output = input

        // The pattern matches a number with an optional "." or "," decimal part, optional spaces,
        // then a unit that starts with a character other than a digit, a space, "." or ",". For
        // example "100 Mbps" gives "100" and "Mbps", and "1,5Gbps" gives "1,5" and "Gbps".
        val regex = Regex("(\\d+(?:[.,]\\d+)?)\\s*([^\\d\\s.,]\\S*)")
        val matchResult = regex.find(input)

        // Only the first match is used. With no match, the input is returned unchanged, for
        // example "unknown".
        matchResult?.let {
            val (digit, unit) = it.destructured
            // With "100 Mbps" the result is "100 M b p s".
            output = "$digit ${unit.toCharArray().joinToString(" ")}"
        }

        return output
    }

    override fun hideFttpSpeed() {
        binding.fttpSpeed.isVisible = false
    }
}
