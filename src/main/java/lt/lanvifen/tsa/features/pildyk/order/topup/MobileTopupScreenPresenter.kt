/*
 * Runs a prepaid mobile top-up screen. It loads the suggested amounts, checks the receiver number
 * and amount, and rejects a recurring top-up that is already registered for the same receiver. It
 * then starts a refill that returns a challenge type, and once a code is given it executes the
 * refill and refreshes local history. The normal call order is onTopUpOrderClicked, then
 * initiateTopup, then startRefill, then onOrderClicked. The order in progress is kept in a field
 * so that a code arriving later through onCodeReceived can still complete it. Every Rx chain
 * subscribes on the io scheduler, observes on the ui scheduler and is added to the inherited
 * compositeDisposableSubscriptions.
 */
package lt.lanvifen.tsa.features.pildyk.order.topup

import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.pildyk.IHistoryItem
import lt.lanvifen.tsa.common.data_models.pildyk.Record
import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefill
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.RefillRepository
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.MsisdnUtils
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen

import timber.log.Timber

/**
 * Every view call goes through view?, so results that arrive after the view is gone are dropped
 * without error.
 */
class MobileTopupScreenPresenter @Inject constructor(
    private val userService: UserService,
    private val refillRepository: RefillRepository,
    private val schedulerProvider: SchedulerProvider,
    private val networkErrorHandler: NetworkErrorHandler,
    private val priceFormatter: PriceFormatter,
    private val activityScreenSpawner: ActivityScreenSpawner,
    private val recurringTopUpDateResolver: RecurringTopUpDateResolver,
    syncObservableController: SyncObservableController
) : AppViewPresenter<MobileTopupScreen>(syncObservableController) {

    /**
     * Set only by startRefill and read by onCodeReceived. While it is null, a received code is
     * ignored.
     */
    private var mobileTopUpOrder: MobileTopUpOrder? = null

    /**
     * RECURRING_REFILLS is the only data type returned here.
     */
    override fun getObservedDataTypes(): Array<DataType> {
        return arrayOf(DataType.RECURRING_REFILLS)
    }

    fun load() {
        // Reads the refill configuration with the UseCache policy. On failure the spinner is
        // hidden and the amount list is left as it was.
        val disposable = refillRepository.loadRefillConfiguration(CachePolicy.UseCache())
            .doOnSubscribe { view?.showAmountProgress(true) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { refillConfig ->
                    view?.showAmountProgress(false)
                    // The suggested amounts fill the list and the default amount becomes the
                    // preselected entry.
                    val amounts = refillConfig.refillAmountsSuggestedAsStringList()
                    val selectedAmount = refillConfig.refillAmountDefaultAsString()
                    view?.showAmounts(selectedAmount, amounts)
                },
                { exception ->
                    Timber.w(exception)
                    view?.showAmountProgress(false)
                }
            )
        compositeDisposableSubscriptions.add(disposable)
    }

    fun initiateTopup(
        topupAmount: String,
        receiverMsisdn: String,
        period: String
    ) {
        // Brings the formatted amount to one decimal place before it goes into the order, so 5
        // becomes 5.0.
        val amount = priceFormatter.format(topupAmount).setScale(1)
        val accountNo = userService.getActiveAccountNo()
        val activeMsisdn = userService.getActiveMsisdn()
        // Without an active msisdn, a generic top-up error is shown and no request is made.
        if (activeMsisdn == null) {
            view?.showErrorAlert(view?.resources?.getString(R.string.error_generic_topup), null)
        } else {
            // Reads the recurring refills with an unlimited cache so the duplicate check can use
            // data that is already stored. accountNo!! throws if no account is active.
            val disposable = refillRepository.getRecurringRefills(accountNo!!, activeMsisdn, CachePolicy.unlimitedCache()) // Gets recurring payments
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { view?.showProgressBars() }
                .subscribe(
                    { refillsRegistered ->
                       if (period != IHistoryItem.TopupPeriod.OneTime.name && checkIfRecurringTopupIsAlreadyRegistered(receiverMsisdn, refillsRegistered.recurringRefills)) {
                           // A recurring period for a receiver that already has a recurring top-up
                           // ends the flow here with an alert. OneTime top-ups never reach this
                           // check.
                           val title = view?.context?.getString(R.string.prepaid_recuring_topup_exists_alert_title)
                           val message = view?.context?.getString(R.string.prepaid_recuring_topup_exists_alert_message)
                           view?.showErrorAlert(title, message)
                           view?.hideProgressBars()
                       } else {
                           // The progress bars stay visible here because startRefill hides them
                           // when its own request finishes.
                           startRefill(MobileTopUpOrder(receiverMsisdn, amount, period))
                       }
                   },
                    { error ->
                        Timber.w(error)
                        view?.hideProgressBars()
                        handleError(error)
                    }
                )
            compositeDisposableSubscriptions.add(disposable)
        }
    }

    /**
     * Maintenance is tested before forbidden, and any other error falls back to a localized
     * message.
     */
    private fun handleError(error: Throwable) {
        when {
            networkErrorHandler.isMaintenanceError(error) -> view?.onMaintenanceError()
            networkErrorHandler.isForbidden(error) -> view?.showServiceTurnedOff()
            else -> {
                val message = networkErrorHandler.getLocalizedErrorMessage(error)
                view?.showFailure(message)
            }
        }
    }

    /**
     * Stores the order before the request so that a code delivered later through onCodeReceived
     * refers to this order. Both !! assertions throw if the user has no active account or msisdn.
     */
    internal fun startRefill(mobileTopUpOrder: MobileTopUpOrder) {
        this.mobileTopUpOrder = mobileTopUpOrder
        val accountNo = userService.getActiveAccountNo()
        val activeMsisdn = userService.getActiveMsisdn()

        val disposable = refillRepository.refillInitiate(
            accountNo = accountNo!!,
            msisdn = activeMsisdn!!,
            receiverMsisdn = mobileTopUpOrder.receiverMsisdn,
            topUpAmount = mobileTopUpOrder.amount,
            period = mobileTopUpOrder.period
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ challengeType ->
                view?.hideProgressBars()
                // The success value is a challenge type passed to the dialog. The dialog's code
                // callback completes the order with the current time.
                view?.clearInputFocus()
                view?.showChallengeDialog(
                    challengeType,
                    activeMsisdn,
                    mobileTopUpOrder,
                    R.string.btn_order
                ) { code ->
                    onOrderClicked(mobileTopUpOrder, code, Date())
                }
            }, {
                // A failure is logged, shown through handleError and tracked with the throwable's
                // text.
                Timber.e(it)
                view?.hideProgressBars()
                handleError(it)
                Tracker.track(TrackingEvents.PildykTopUp.error(it.toString()))
            })

        compositeDisposableSubscriptions.add(disposable)
    }

    /**
     * Validation runs in a fixed order: the msisdn format is checked first, then a missing amount.
     * Only when both pass is the top-up initiated.
     */
    fun onTopUpOrderClicked(
        msisdn: String,
        selectedAmount: String?,
        selectedPeriod: String
    ) {
        if (isMsisdnInvalid(msisdn)) {
            view?.displayInvalidPrepaidFormatError()
        } else if (selectedAmount == null) {
            val title = view?.resources?.getString(R.string.error)
            val message = view?.resources?.getString(R.string.error_incorrect_amount_value)
            view?.showErrorAlert(title, message)
        } else {
            initiateTopup(
                topupAmount = selectedAmount,
                receiverMsisdn = msisdn,
                period = selectedPeriod
            )
            // The confirmation screen is tracked as soon as initiateTopup returns, before its
            // asynchronous result is known.
            view?.context?.let {
                Tracker.track(ScreenOpened(it, R.string.analytics_pildyk_top_up_confirmation_screen))
            }
        }

    }

    private fun isMsisdnInvalid(msisdn: String) = !MsisdnUtils.isMsisdnValid(msisdn)

    /**
     * Executes the refill with the challenge code, then records the order locally using the date
     * passed in.
     */
    fun onOrderClicked(
        mobileTopUpOrder: MobileTopUpOrder,
        challengeCode: String,
        date: Date
    ) {
        val accountNo = userService.getActiveAccountNo()!!
        val activeMsisdn = userService.getActiveMsisdn()!!

        val executeTopUpCompletable = refillRepository.executeRefill(
            accountNo, activeMsisdn, mobileTopUpOrder.receiverMsisdn,
            mobileTopUpOrder.amount, mobileTopUpOrder.period, challengeCode
        )

        // A OneTime period produces a history Record. Any other period produces a RecurringRefill.
        val updateHistorySingle: Single<*> = if (mobileTopUpOrder.period == IHistoryItem.TopupPeriod.OneTime.name) {
            val record = Record(
                amount = mobileTopUpOrder.amount,
                date = date,
                senderMsisdn = activeMsisdn,
                receiverMsisdn = mobileTopUpOrder.receiverMsisdn
            )
            // Passes the new record with the FromSource policy.
            refillRepository.getRefillHistory(accountNo, activeMsisdn, record, CachePolicy.FromSource())
        } else {
            // The next charge date is the order date itself, converted to dot format, and the id
            // is the SAVED_LOCALLY marker.
            val recurringRefill = RecurringRefill(
                amount = mobileTopUpOrder.amount,
                id = SAVED_LOCALLY,
                nextChargeDate = recurringTopUpDateResolver.convertToDotDateFormat(date),
                period = mobileTopUpOrder.period,
                receiverMsisdn = mobileTopUpOrder.receiverMsisdn
            )
            refillRepository.getRecurringRefills(accountNo, activeMsisdn, recurringRefill, CachePolicy.FromSource())
        }

        // The steps run in order: the history update starts only after the refill completes, and
        // the configuration reload runs last. The success message is shown at subscription, before
        // any of these steps finish.
        val disposable = executeTopUpCompletable
            .andThen(updateHistorySingle)
            .flatMap { refillRepository.loadRefillConfiguration(CachePolicy.UseCache()) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                view?.showInProgress(view?.resources?.getString(R.string.prepaid_successful_topup_message))
            }
            .subscribe(
                { refillConfig ->
                    view?.clearInput(refillConfig.refillAmountDefaultAsString())
                    Timber.d("refill request successful")
                },
                { error ->
                    Timber.e(error)
                    handleError(error)
                }

            )
        compositeDisposableSubscriptions.add(disposable)
    }

    /**
     * Returns true on the first exact match of receiverPhoneNumber against the normalized number.
     * An empty list gives false.
     */
    internal fun checkIfRecurringTopupIsAlreadyRegistered(
        phoneNumber: String,
        recurringRefills: List<RecurringRefill>
    ): Boolean {
        // Replace the 370 country code with the local 8 prefix
        val formattedPhoneNumber = if (phoneNumber.startsWith("370")) "8" + phoneNumber.substring(3) else phoneNumber
        recurringRefills.forEach {
            if (it.receiverPhoneNumber.contentEquals(formattedPhoneNumber))
                return true
        }
        return false
    }

    fun onInputTextChange(
        phoneNumber: String,
        amount: String?
    ) {
        // The button is enabled only when the number has at least 8 characters and an amount is
        // selected. A 7-character number keeps it disabled.
        if (phoneNumber.length >= 8 && amount != null) {
            view?.enableTopUpButton()
        } else {
            view?.disableTopUpButton()
        }
    }

    fun onCodeReceived(code: String) {
        // Does nothing when no refill has been started.
        mobileTopUpOrder?.let { onOrderClicked(it, code, Date()) }
    }

    fun showHistoryScreen() {
        // Opens the top-up history as a dialog.
        activityScreenSpawner.spawnPildykHistoryAsDialog(TopupHistoryScreen.HistoryType.TOP_UP)
    }

    /**
     * SAVED_LOCALLY is used as the id of the RecurringRefill built in onOrderClicked.
     */
    companion object {
        // Status of a recurring refill record added locally
        const val SAVED_LOCALLY = "-1"
    }
}
