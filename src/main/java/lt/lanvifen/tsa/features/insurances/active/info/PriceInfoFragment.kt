/*
 * Shows an insurance price summary as a full-screen dialog. newInstance packs a total payment
 * string and a payment schedule into the arguments, onCreateView reads them back and renders
 * PriceInfoScreen in a ComposeView, and onStart applies full-screen setup. Build instances through
 * newInstance, because requireArguments throws when no arguments were set.
 */
package lt.lanvifen.tsa.features.insurances.active.info

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.initFullScreen
import lt.lanvifen.tsa.features.insurances.active.InsuranceTypeItem.InsurancePaymentScheduleItem

@AndroidEntryPoint
class PriceInfoFragment : Hilt_PriceInfoFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.T2Dialog2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val totalPayment = requireArguments().getString(TOTAL_PAYMENT_KEY)
        // API 33 added a typed getParcelableArrayList, and older versions use the deprecated
        // untyped overload. A missing key yields null, which the content replaces with an empty
        // list.
        val paymentSchedule = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(
                PAYMENT_SCHEDULE_KEY,
                InsurancePaymentScheduleItem::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<InsurancePaymentScheduleItem>(PAYMENT_SCHEDULE_KEY)
        }?.toList()

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The close lambda is remembered per fragment, so every recomposition keeps the
                // same onClose. dismissAllowingStateLoss still closes the dialog after the state
                // has been saved.
                PriceInfoScreen(
                    payment = totalPayment ?: "",
                    schedule = paymentSchedule ?: emptyList(),
                    onClose = remember(this@PriceInfoFragment) { { dismissAllowingStateLoss() } }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initFullScreen()
    }

    companion object {

        private const val TOTAL_PAYMENT_KEY = "total_payment_key"
        private const val PAYMENT_SCHEDULE_KEY = "payment_schedule_key"

        fun newInstance(
            totalPayment: String,
            paymentSchedule: List<InsurancePaymentScheduleItem>
        ) = PriceInfoFragment().apply {
            arguments = bundleOf(
                TOTAL_PAYMENT_KEY to totalPayment,
                PAYMENT_SCHEDULE_KEY to paymentSchedule
            )
        }
    }
}
