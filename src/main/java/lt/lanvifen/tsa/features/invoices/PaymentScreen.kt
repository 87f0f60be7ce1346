/*
 * Runs a payment flow view: tapping a bank in the list shows progress on that bank and asks the
 * presenter to start a payment for the amount in the payment container. The presenter holds this
 * view only while it is attached to the window. The bank link activity's result comes back through
 * onActivityResult, which reports success to the presenter, shows a connection error, or clears
 * progress. When the result view finishes, the screen hides and, after a success, a review prompt
 * opens. createForDialog builds a modal variant whose back button hides it.
 */
package lt.lanvifen.tsa.features.invoices

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import lt.telnolor.ito_analytics.Tracker
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.invoices.Bank
import lt.lanvifen.tsa.common.data_models.payments.PaymentResponse
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.ResultViewType

@AndroidEntryPoint
class PaymentScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PaymentScreen(context, attrs, defStyleAttr), ResultView.ResultViewListener {

    @Inject lateinit var appStorage: AppStorage
    @Inject lateinit var activityScreenSpawner: ActivityScreenSpawner
    @Inject lateinit var presenter: PaymentScreenPresenter

    private lateinit var bankListView: BankListView
    private lateinit var paymentContainerView: PaymentContainerView
    private lateinit var resultView: ResultView

    /**
     * Set on each bank tap and read only when tracking a success; stays null if no bank was
     * picked.
     */
    private var selectedBank: Bank? = null

    override fun init(context: Context) {
        Screen.inflate(context, R.layout.screen_payment, this)

        setBackgroundResource(R.color.grey50)

        paymentContainerView = findViewById(R.id.paymentContainerView)
        bankListView = findViewById(R.id.bank_list_view)
        resultView = findViewById(R.id.result_view)
        resultView.setListener(this)
        resultView.ignoreTabBar = true
        // Progress is shown before the request so the tapped bank gives feedback at once; the
        // amount is read at tap time, not earlier.
        bankListView.onBankSelectionListener = object : BankListView.OnBankSelectionListener {
            override fun onBankSelected(bank: Bank) {
                selectedBank = bank
                showProgress(bank)
                presenter.initiatePayment(bank.bankId, paymentContainerView.amountValue)
            }
        }
        KeyboardUtils.setupHideKeyboardUI(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor preview the presenter is never wired.
        if (isInEditMode) {
            return
        }
        presenter.setView(this)
    }

    override fun onDetachedFromWindow() {
        // Detaching clears the presenter's reference so it cannot call back into a screen that is
        // no longer shown.
        if (!isInEditMode) presenter.setView(null)
        super.onDetachedFromWindow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for this request code is inspected; any other code or a cancelled
        // activity just clears the progress.
        if (requestCode == 78 &&
            resultCode == Activity.RESULT_OK
        ) {
            // A missing intent is treated the same as an intent with HAS_ERROR_KEY set to true.
            val hasError = data?.getBooleanExtra("HAS_ERROR_KEY", false) ?: false
            if (data == null || hasError) {
                showWebError()
            } else {
                presenter.onPaymentSuccess()
            }
        } else {
            hideProgress()
        }
    }

    fun hideProgress() {
        bankListView.hideProgress()
    }

    fun showProgress(bank: Bank) {
        bankListView.showProgress(bank)
    }

    override fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    override fun initRestring() {}

    fun showSuccess() {
        hideProgress()
        // The result view shows a processing state here, not a final outcome.
        resultView.showInProgress(context.getString(R.string.payment_processing_title))

        val amountValue = paymentContainerView.amountValue
        amountValue.setScale(2, BigDecimal.ROUND_UNNECESSARY)
        // toInt drops the fraction, so an amount of 12.99 is tracked as 12; with no selected bank
        // an empty name is sent.
        Tracker.track(TrackingEvents.Invoices.success(selectedBank?.bankName ?: "", amountValue.toInt()));
    }

    fun showWebError() {
        hideProgress()
        resultView.showFailure(
            ResultViewFailureInfo(
                context.getString(R.string.error_check_internet_connection)
            )
        )
    }

    fun startWebViewActivity(paymentResponse: PaymentResponse?) {
        // A null response spawns nothing and leaves the bank's progress showing.
        paymentResponse?.let {
            activityScreenSpawner.spawnBankLinkActivity(it, true)
        }
    }

    fun showErrorDialog(errorText: String?) {
        hideProgress()
        val dialog = AlertDialogBuilder(
            context
        )
        dialog.setMainText(errorText)
        dialog.setPositiveButton(
            R.string.btn_ok
        ) { di, _ -> di.cancel() }
        dialog.show()
    }

    /* =========== ResultViewListener =========== */

    override fun onActionClicked() {}

    override fun onFinished() {
        hide()
        resultView.hide()
        // The screen and result view are hidden first; the review prompt opens only when the
        // result type is SUCCESS.
        if (resultView.resultType == ResultViewType.SUCCESS) {
            Utils.openReview(context, appStorage.appReview)
        }
    }

    companion object {
        val TAG: String = PaymentScreen::class.java.simpleName

        @JvmStatic
        fun createForDialog(context: Context): PaymentScreen {
            val screen = PaymentScreen(context)
            // Relies on the layout inflated in init containing a MainHeader with this id.
            val header = screen.findViewById<MainHeader>(R.id.header)
            header.showBack(true)
            header.setListener(object : HeaderListener {
                override fun onBackPressed() {
                    screen.hide()
                }
            })
            header.setHeaderType(MainHeader.Type.MODAL)
            return screen
        }
    }
}
