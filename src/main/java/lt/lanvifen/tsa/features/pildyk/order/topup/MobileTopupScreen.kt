/*
 * Builds a phone top-up form view with a number field, an amount spinner, a period radio group and
 * buttons, and passes user input on to MobileTopupScreenPresenter, which answers through the
 * public show, clear and enable methods. On attach the view binds itself to the presenter, starts
 * loading, registers for permission results and subscribes to throttled click streams; on detach
 * it undoes each of these. Each edit or amount pick sends the current number and amount to the
 * presenter, and the top-up button also sends the period name. Contact search asks for
 * READ_CONTACTS when it is missing, then opens the contacts activity and writes the picked number
 * back into the field.
 */
package lt.lanvifen.tsa.features.pildyk.order.topup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioGroup

import androidx.core.app.ActivityCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import lt.telnolor.ito_analytics.Tracker
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.pildyk.IHistoryItem
import lt.lanvifen.tsa.common.presenters.WindowOwner
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.EditTextUtils
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.RxUtils
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.dialogs.PermissionDialogHelper
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.features.contacts.PhoneContactsActivity
import lt.lanvifen.tsa.features.pildyk.AmountSelectionSpinner
import lt.lanvifen.tsa.features.pildyk.order.AccessibilityDelegateUtil

import timber.log.Timber

@AndroidEntryPoint
class MobileTopupScreen : Hilt_MobileTopupScreen, WindowOwner.RequestPermissionsListener,
    AmountSelectionSpinner.ItemSelectListener {

    @Inject
    lateinit var priceFormatter: PriceFormatter

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var windowOwner: WindowOwner

    @Inject
    lateinit var presenter: MobileTopupScreenPresenter

    private lateinit var buttonsPeriod: RadioGroup
    private lateinit var buttonTopup: Button
    private lateinit var buttonTopupHistory: Button
    private lateinit var buttonPersonSearch: ImageButton
    /**
     * Created in onAttachedToWindow and disposed in onDetachedFromWindow, so each attach makes a
     * new subscription.
     */
    private lateinit var clickHistoryDisposable: Disposable
    private lateinit var clickSearchDisposable: Disposable

    private lateinit var inputPhoneNumberLayout: TextInputLayout
    private lateinit var inputPhoneNumber: EditText

    private lateinit var amountSkeleton: ShimmerFrameLayout
    private lateinit var amountSelectionSpinner: AmountSelectionSpinner

    /**
     * Set only through bindResultView, not from the layout, so it must be bound before
     * showInProgress, showFailure or showServiceTurnedOff run, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultView: ResultView

    constructor(context: Context) : super(context, null, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Inflates the layout and looks up every view before setUpInput runs, because the text watcher
     * reads the error layout and the spinner.
     */
    override fun init(context: Context) {
        inflate(context, R.layout.screen_mobile_topup, this)

        amountSkeleton = findViewById(R.id.skeleton_amount_container)
        amountSelectionSpinner = findViewById(R.id.amount_selection_spinner)
        // Registers this view so that a spinner pick reaches onAmountSelected.
        amountSelectionSpinner.bindItemSelectListener(this)

        buttonPersonSearch = findViewById(R.id.button_search)


        inputPhoneNumber = findViewById(R.id.input_number)
        inputPhoneNumberLayout = findViewById(R.id.input_number_layout)
        AccessibilityDelegateUtil.setAccessibilityDelegate(inputPhoneNumber)
        EditTextUtils.prepareNumberEditTextNoSpacing(
            getContext(),
            inputPhoneNumber,
            inputPhoneNumber.textSize
        )

        buttonTopupHistory = findViewById(R.id.button_history)
        buttonTopup = findViewById(R.id.button_topup)

        buttonsPeriod = findViewById(R.id.buttons_period)

        // Reads number, amount and period at click time; unlike history and search, this click is
        // not throttled.
        buttonTopup.setOnClickListener {
            presenter.onTopUpOrderClicked(
                inputPhoneNumber.text.toString(),
                amountSelectionSpinner.selectedAmountValue,
                getSelectedPeriod()
            )
        }

        setUpInput()
        KeyboardUtils.setupHideKeyboardUI(this)
    }

    fun disableTopUpButton() {
        buttonTopup.isEnabled = false
    }

    fun enableTopUpButton() {
        buttonTopup.isEnabled = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 8 is handled, the same code passed to requestReadContactsPermission;
        // results with other codes are ignored.
        if (requestCode == 8) {
            Timber.d("Received response for CONTACTS permission request.")
            // Check if the required permissions have been granted
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPhoneContactsScreen(34343)
            } else {
                // Permissions were not granted
                Timber.d("CONTACTS permission was NOT granted.")
                showPermissionError()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult")
        if (resultCode == Activity.RESULT_OK) {
            val contact = PhoneContactsActivity.getExtra(requestCode, data)
            // The contact is used only for request code 34343, the code passed to
            // showPhoneContactsScreen. setPhoneNumber fires the text watcher, so the presenter
            // sees the picked number.
            if (contact != null && requestCode == 34343) {
                setPhoneNumber(Utils.trimPhoneNumberToDisplay(contact.phoneNumber))
            } else {
                Timber.d("is null")
            }
        }
        // Runs for every result, whatever the result or request code.
        verificationCodeRetriever.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Items are set before the default is suggested, so the suggestion applies to the new list.
     */
    fun showAmounts(defaultAmount: String, amounts: List<String>) {
        amountSelectionSpinner.setItems(amounts)
        amountSelectionSpinner.suggestSelection(defaultAmount)
    }

    override fun onAmountSelected(amount: String) {
        // Sends the current field text along with the new amount, the same pair the text watcher
        // sends.
        presenter.onInputTextChange(inputPhoneNumber.editableText.toString(), amount)
    }

    fun bindResultView(resultView: ResultView) {
        this.resultView = resultView
    }

    private fun setUpInput() {
        inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            // Any edit clears a shown format error, so the error set by
            // displayInvalidPrepaidFormatError lasts only until the next keystroke.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (inputPhoneNumberLayout.isErrorEnabled) {
                    inputPhoneNumberLayout.isErrorEnabled = false
                    inputPhoneNumberLayout.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // After each edit the accessibility delegate is refreshed with the new text and the
            // presenter receives number and amount.
            override fun afterTextChanged(phoneNumberText: Editable) {
                AccessibilityDelegateUtil.setAccessibilityDelegate(inputPhoneNumber, phoneNumberText)
                presenter.onInputTextChange(
                    phoneNumberText.toString(),
                    amountSelectionSpinner.selectedAmountValue
                )
            }
        })
    }

    /**
     * setText triggers the watcher and so the presenter; requestFocus is called on this screen
     * view, not on the field.
     */
    fun setPhoneNumber(phoneNumber: String?) {
        inputPhoneNumber.setText(phoneNumber)
        requestFocus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The view is set before load so that results from load can reach it.
        presenter.setView(this)
        presenter.load()
        windowOwner.addRequestPermissionsListener(this)

        // throttleFirst passes the first click and drops further clicks for CLICK_WINDOW_DURATION
        // milliseconds.
        clickHistoryDisposable = buttonTopupHistory.clicks()
            .throttleFirst(RxUtils.CLICK_WINDOW_DURATION, TimeUnit.MILLISECONDS)
            .subscribe {
                presenter.showHistoryScreen()
            }

        clickSearchDisposable = buttonPersonSearch.clicks()
            .throttleFirst(RxUtils.CLICK_WINDOW_DURATION, TimeUnit.MILLISECONDS)
            .subscribe {
                // Permission is checked on every click, so revoking it in settings sends the next
                // click down the request path.
                if (ActivityCompat.checkSelfPermission(
                        buttonPersonSearch.context,
                        android.Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    windowOwner.requestReadContactsPermission(8)
                } else {
                    showPhoneContactsScreen(34343)
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the view stops the presenter calling into a detached screen.
        presenter.setView(null)
        RxUtils.dispose(clickHistoryDisposable)
        RxUtils.dispose(clickSearchDisposable)
        windowOwner.removeRequestPermissionsListener(this)
    }

    fun displayInvalidPrepaidFormatError() {
        inputPhoneNumberLayout.isErrorEnabled = true
        inputPhoneNumberLayout.error =
            context.getString(R.string.prepaid_order_plan_msisdn_format_error)
    }

    /**
     * Maps the checked radio id to an enum name, for example Weekly checked gives "Weekly"; no
     * selection (-1) or an unknown id gives "OneTime".
     */
    private fun getSelectedPeriod(): String {
        val topupPeriod = when (buttonsPeriod.checkedRadioButtonId) {
            R.id.button_one_time -> IHistoryItem.TopupPeriod.OneTime.name
            R.id.button_weekly -> IHistoryItem.TopupPeriod.Weekly.name
            R.id.button_monthly -> IHistoryItem.TopupPeriod.Monthly.name
            else -> IHistoryItem.TopupPeriod.OneTime.name
        }
        return topupPeriod
    }

    fun showInProgress(title: String?) {
        resultView.showInProgress(
            title, context.getString(R.string.prepaid_successful_topup_message_second),
            context.getString(R.string.prepaid_history)
        )

        // Tracks the event with the period and the formatted amount parsed as Int; toInt throws
        // NumberFormatException if the formatted text is not a plain integer.
        Tracker.track(
            TrackingEvents.PildykTopUp.success(
                getSelectedPeriod(),
                priceFormatter.format(amountSelectionSpinner.selectedAmountValue).toInt(),
            )
        )
    }

    fun clearInput(defaultAmount: String) {
        inputPhoneNumber.setText(null)
        // Resets the period to one-time, which matches what getSelectedPeriod returns when nothing
        // is checked.
        buttonsPeriod.check(R.id.button_one_time)
        amountSelectionSpinner.suggestSelection(defaultAmount)
    }

    fun showFailure(message: String?) {
        // Shows the message in the result view with the remaining fields fixed;
        // showServiceTurnedOff uses the same values with a fixed string.
        val failureInfo = ResultViewFailureInfo(message, null, null, false, true, true)
        resultView.showFailure(failureInfo)
    }

    fun showServiceTurnedOff() {
        resultView.showFailure(
            ResultViewFailureInfo(
                context.getString(R.string.prepaid_service_unavailable),
                null, null, false, true, true
            )
        )
    }

    fun showErrorAlert(title: String?, message: String?) {
        val dialog = AlertDialogBuilder(context)
            .setTitleText(title)
            .setMainText(message)
            .setErrorVisible(true, appStorage.shouldEnableSolvilia)
            .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                dialog.dismiss()
            }
        // The dialog is shown only while the host activity is not finishing.
        if (!Utils.getActivity(this).isFinishing) {
            dialog.show()
        }
    }

    fun showPhoneContactsScreen(requestCode: Int) {
        // Opens contacts only when the context is an Activity; otherwise nothing happens. Any
        // result comes back through onActivityResult with requestCode.
        val activity = context
        if (activity is Activity) {
            PhoneContactsActivity.open(activity, requestCode)
        }
    }

    fun showPermissionError() {
        PermissionDialogHelper.createPermissionDialog(context).show()
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(Utils.getActivity(this))
    }

    /**
     * True starts the skeleton shimmer and false stops it; the container itself is not hidden
     * here.
     */
    fun showAmountProgress(visible: Boolean) {
        if (visible) {
            amountSkeleton.showShimmer(true)
        } else {
            amountSkeleton.hideShimmer()
        }
    }

    fun clearInputFocus() {
        inputPhoneNumber.clearFocus()
    }

    companion object {
        /**
         * The class's simple name, for use as a tag.
         */
        val TAG: String = MobileTopupScreen::class.java.simpleName
    }

}
