/*
 * Shows a screen for ordering a prepaid plan for a phone number, with a list of plan offers, a
 * number field that can be filled from the phone's contacts, and buttons for ordering and for
 * order history. init inflates the layout and wires the views. On attach the view registers itself
 * with the presenter, asks it to load offers and subscribes to button clicks; on detach it undoes
 * each of these, so the two must pair. The presenter drives the view back through its public
 * methods. Typing, card selection and reloading the offers all call
 * presenter.afterPhoneTextChanged with the current number and the isAnyCardSelected flag.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffer
import lt.lanvifen.tsa.common.presenters.WindowOwner
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.EditTextUtils
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.RxUtils
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.dialogs.PermissionDialogHelper
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.ResultViewType
import lt.lanvifen.tsa.common.views.TsaButton
import lt.lanvifen.tsa.features.contacts.PhoneContactsActivity
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen
import lt.lanvifen.tsa.features.pildyk.order.AccessibilityDelegateUtil

import timber.log.Timber

/**
 * Implements the header, plan-card, permission-result and result-view callbacks itself, so this
 * instance is passed as the listener to the adapter, the window owner and the result view.
 */
@AndroidEntryPoint
class OrderPrepaidPlanScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_OrderPrepaidPlanScreen(context, attrs, defStyleAttr),
    HeaderListener,
    PrepaidPlanInfoListener,
    WindowOwner.RequestPermissionsListener,
    ResultView.ResultViewListener {

    @Inject
    lateinit var presenter: OrderPlanScreenPresenter

    @Inject
    lateinit var windowOwner: WindowOwner

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    /**
     * Nullable and can be swapped by bindResultView. Every use is a safe call, so with no result
     * view the progress, success and failure methods do nothing.
     */
    private var resultView: ResultView? = null
    private lateinit var viewNoData: LinearLayout
    private lateinit var textViewPickItem: TextView
    private lateinit var editTextNumber: EditText
    private lateinit var editTextNumberLayout: TextInputLayout
    private lateinit var scrollView: NestedScrollView
    private lateinit var recycler: RecyclerView
    private lateinit var offersAdapter: PlanOffersAdapter
    private lateinit var buttonHistory: TsaButton
    private lateinit var buttonOrder: TsaButton
    private lateinit var buttonSearch: AppCompatImageButton
    private lateinit var skeletonLoader: ShimmerFrameLayout

    private var clickHistoryDisposable: Disposable? = null
    private var clickSearchDisposable: Disposable? = null

    /**
     * Set by onPlanCardSelected. Reset by clearInputAndSelection, and by populateRecyclerView when
     * the reloaded offers carry no selection.
     */
    private var isAnyCardSelected = false

    override fun init(context: Context) {
        inflate(context, R.layout.screen_order_plan, this)

        resultView = findViewById(R.id.result_view)
        scrollView = findViewById(R.id.scroll_view)
        resultView?.setListener(this)
        viewNoData = findViewById(R.id.no_data_view_order_plan)
        textViewPickItem = findViewById(R.id.pick_item_text)

        recycler = findViewById(R.id.recycler_plans)
        buttonHistory = findViewById(R.id.button_orders_history)
        buttonOrder = findViewById(R.id.action_button)
        buttonSearch = findViewById(R.id.button_search)
        skeletonLoader = findViewById(R.id.skeleton_container)

        // The adapter reports info taps and card selection back to this view through
        // PrepaidPlanInfoListener.
        offersAdapter = PlanOffersAdapter().apply {
            bindPrepaidPlanInfoListener(this@OrderPrepaidPlanScreen)
        }

        recycler.adapter = offersAdapter
        // Vertical scrolling is turned off in the list, which leaves scrolling of the whole page
        // to the enclosing NestedScrollView.
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recycler.layoutManager = layoutManager

        editTextNumber = findViewById(R.id.input_number)
        editTextNumberLayout = findViewById(R.id.input_number_layout)
        editTextNumber.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    phone: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Drops the format error set by displayInvalidMSISDNFormatError on the first
                    // edit. The check avoids resetting the layout when no error is shown.
                    if (editTextNumberLayout.isErrorEnabled) {
                        editTextNumberLayout.isErrorEnabled = false
                        editTextNumberLayout.error = null
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    // After each edit the accessibility delegate is refreshed with the new text,
                    // then the presenter re-evaluates the number together with the card flag.
                    AccessibilityDelegateUtil.setAccessibilityDelegate(editTextNumber, s)
                    presenter.afterPhoneTextChanged(s.toString(), isAnyCardSelected)
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            }
        )

        // Sets an initial delegate before any text has been typed.
        AccessibilityDelegateUtil.setAccessibilityDelegate(editTextNumber)
        EditTextUtils.prepareNumberEditTextNoSpacing(
            this.context,
            editTextNumber,
            editTextNumber.textSize
        )
    }

    fun bindResultView(resultView: ResultView?) {
        this.resultView = resultView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view and loading indicator are set before loading starts, so the presenter can reach
        // them as soon as results arrive.
        presenter.setView(this)
        presenter.setUpLoadingIndicator(this)
        presenter.loadPrepaidPlanOffers()

        // Reads the number at click time. Unlike the two buttons below, this one is not throttled.
        buttonOrder.setOnClickListener { presenter.onOrderClicked(editTextNumber.text.toString()) }

        // throttleFirst passes the first click and drops any click within 1500 ms after it. For
        // example, clicks at 0, 800 and 1600 ms open history at 0 and 1600.
        clickHistoryDisposable =
            buttonHistory.clicks().throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe { presenter.showPlanOrderHistoryScreen() }

        clickSearchDisposable =
            buttonSearch.clicks().throttleFirst(RxUtils.CLICK_WINDOW_DURATION, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The permission is checked on every click, so a grant or revoke made since
                    // attach is seen.
                    val hasAccessToContacts = ActivityCompat.checkSelfPermission(
                        buttonSearch.context,
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                    if (hasAccessToContacts) {
                        // 12335: contact picker request code
                        showPhoneContactsScreen(12335)
                    } else {
                        // 7: contacts permission request code
                        windowOwner.requestReadContactsPermission(7)
                    }
                }
        // Needed for onRequestPermissionsResult to receive the answer to request 7. It is removed
        // again in onDetachedFromWindow.
        windowOwner.addRequestPermissionsListener(this)

        KeyboardUtils.setupHideKeyboardUI(this)
    }

    /**
     * Opens the picker only when the context is an Activity; otherwise the call does nothing.
     */
    private fun showPhoneContactsScreen(requestCode: Int) {
        val activity = context
        if (activity is Activity) {
            PhoneContactsActivity.open(activity, requestCode)
        }
    }

    fun displayPlanOrderAlert() {
        // The plan is captured when the dialog is built. The number is read again when the user
        // confirms.
        val selectedPlan = offersAdapter.getSelectedPlan()
        val alertText = presenter.formatOrderText(
            context,
            offersAdapter.getSelectedItem(context),
            editTextNumber.text.toString(),
            context.getString(R.string.prepaid_prefix_number_text),
            context.getString(R.string.prepaid_prefix_plan_text),
            context.getString(R.string.text_for),
            context.getString(R.string.prepaid_recurring_order_warning_1),
            context.getString(R.string.prepaid_recurring_order_warning_2)
        )
        val dialogBuilder = AlertDialogBuilder(context)
            .setTitleText(R.string.prepaid_chosen_plan)
            .setMainText(alertText)
            .setPositiveButton(R.string.btn_order) { dialog, _ ->
                val orderPrepaidPlan = PrepaidPlanOrder(
                    selectedPlan,
                    editTextNumber.text.toString(),
                    alertText.toString()
                )
                presenter.initPrepaidPlan(orderPrepaidPlan)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                dialog.dismiss()
            }
        // Skips showing the dialog over an activity that is closing.
        if (!Utils.getActivity(this).isFinishing) {
            dialogBuilder.show()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the presenter's view and disposing the click subscriptions stops callbacks into
        // a detached view.
        presenter.setView(null)
        windowOwner.removeRequestPermissionsListener(this)
        presenter.setUpLoadingIndicator(null)
        clickSearchDisposable?.dispose()
        clickHistoryDisposable?.dispose()
    }


    /**
     * Posts to the main looper, so callers on background threads can update views. Even on the
     * main thread, the action runs later rather than at once.
     */
    private fun runOnUIThread(action: () -> Unit) {
        Handler(Looper.getMainLooper())
            .post(action)
    }

    override fun onPrepaidPlanInfoClicked(prepaidPlanOffer: PrepaidPlanOffer) {
        activityScreenSpawner.spawnScreenPrepaidPlanInfoAsDialog(prepaidPlanOffer)
    }

    /**
     * Sets the flag before the presenter call, so the presenter sees the new selection with the
     * current number.
     */
    override fun onPlanCardSelected() {
        isAnyCardSelected = true
        presenter.afterPhoneTextChanged(editTextNumber.text.toString(), isAnyCardSelected)
        KeyboardUtils.hideKeyboard(editTextNumber)
    }

    fun showInProgress() {
        resultView?.showInProgress(context.getString(R.string.prepaid_successful_topup_message))
    }

    fun showSuccess() {
        resultView?.showSuccess(context.getString(R.string.prepaid_plan_order_successful))
    }

    /**
     * Scrolls to the top so the number field showing the error is in view.
     */
    fun displayInvalidMSISDNFormatError() {
        scrollView.smoothScrollTo(0, 0)
        editTextNumberLayout.isErrorEnabled = true
        editTextNumberLayout.error = context.getString(R.string.prepaid_order_plan_msisdn_format_error)
    }

    fun clearInputAndSelection() {
        // Clearing fires the text watcher first, so the presenter sees an empty number with the
        // flag still set. The flag is reset afterwards without another presenter call.
        editTextNumber.text?.clear()
        isAnyCardSelected = false
        offersAdapter.clearRadioButtonsSelection()
    }

    fun hideProgress() {
        resultView?.hide()
    }

    fun showError(message: String?) {
        resultView?.showFailure(ResultViewFailureInfo(message))
    }

    fun showNotPrepaidNumberError() {
        resultView?.showFailure(
            ResultViewFailureInfo(context.getString(R.string.error_not_prepaid_number))
        )
    }

    fun showCreditLimitExceededError() {
        resultView?.showFailure(
            ResultViewFailureInfo(context.getString(R.string.error_credit_limit_exceeded))
        )
    }

    fun enableOrderButton() {
        buttonOrder.isEnabled = true
    }

    fun disableOrderButton() {
        buttonOrder.isEnabled = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>?,
        grantResults: IntArray
    ) {
        // Only request code 7, the one used for the contacts permission on the search button, is
        // handled; other codes are ignored.
        when (requestCode) {
            7 -> {
                Timber.d("Received response for CONTACTS permission request.")

                // Counts as granted only with exactly one result that is granted. An empty array
                // goes to the error dialog.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPhoneContactsScreen(12335)
                } else {
                    Timber.d("CONTACTS permission was NOT granted.")
                    showPermissionError()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Fills the field only for RESULT_OK, a non-null extra and request code 12335, the one the
        // picker was opened with.
        if (resultCode == Activity.RESULT_OK) {
            val result = PhoneContactsActivity.getExtra(requestCode, data)
            if (result != null) {
                when (requestCode) {
                    12335 -> {
                        // The contact's number is trimmed for display before it is set.
                        setPhoneNumber(Utils.trimPhoneNumberToDisplay(result.phoneNumber))
                    }
                }
            }
        }
        verificationCodeRetriever.onActivityResult(requestCode, resultCode, data)
    }

    private fun showPermissionError() {
        PermissionDialogHelper.createPermissionDialog(context).show()
    }

    private fun setPhoneNumber(phoneNumber: String) {
        // setText runs the text watcher, so the presenter re-evaluates the picked number.
        editTextNumber.setText(phoneNumber)
        // Focus is requested on the screen view itself, not on the number field.
        requestFocus()
    }

    /**
     * The result view is hidden before the plan-order history dialog opens.
     */
    override fun onActionClicked() {
        resultView?.hide()
        activityScreenSpawner.spawnPildykHistoryAsDialog(TopupHistoryScreen.HistoryType.PLAN_ORDER)
    }

    override fun onFinished() {
        // The type is read before hide, and the review prompt opens only after a success. The
        // result view is hidden in every case.
        if (resultView?.resultType == ResultViewType.SUCCESS) {
            Utils.openReview(context, appStorage.appReview)
        }
        resultView?.hide()
    }

    /**
     * Used while offers load; hideSkeleton stops the shimmer.
     */
    fun showSkeleton() {
        skeletonLoader.showShimmer(true)
    }

    fun hideSkeleton() {
        skeletonLoader.hideShimmer()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    fun populateRecyclerView(planOffers: List<PrepaidPlanOffer>) {
        // Runs on the main thread, so the presenter may call it from any thread.
        runOnUIThread {
            offersAdapter.populateAdapter(planOffers)
            // If a card was selected but the new list holds no selection, the flag is cleared and
            // the presenter re-evaluates with the current number.
            if (isAnyCardSelected && !offersAdapter.hasSelection()) {
                isAnyCardSelected = false
                presenter.afterPhoneTextChanged(editTextNumber.text.toString(), isAnyCardSelected)
            }
            recycler.visibility = View.VISIBLE
            textViewPickItem.visibility = View.VISIBLE
            viewNoData.visibility = View.GONE
        }
    }

    fun displayNoDataInfo() {
        // Hides the list and its prompt in favour of the no-data view, the reverse of
        // populateRecyclerView.
        runOnUIThread {
            recycler.visibility = View.GONE
            textViewPickItem.visibility = View.GONE
            viewNoData.visibility = View.VISIBLE
        }
    }

}
