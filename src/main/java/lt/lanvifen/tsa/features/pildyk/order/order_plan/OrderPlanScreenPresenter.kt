/*
 * Runs the prepaid plan order screen. It loads plan offers into the view and checks the entered
 * number. Ordering takes two steps: an init request returns a challenge type, which the view shows
 * as a dialog, and the code typed into that dialog completes the order and then fetches active
 * offers from source. Each Rx chain subscribes on the io scheduler and delivers on the ui
 * scheduler, and is kept in compositeDisposableSubscriptions, except the sync indicator, which is
 * held in dispLoadIndicator. Failures from both order steps go through handleError.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.core.content.res.ResourcesCompat

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanActiveOffersResponse
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.loaders.EventDataSync
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.PrepaidPlanRepository
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.CustomTypefaceSpan
import lt.lanvifen.tsa.common.utils.MsisdnUtils
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen

import timber.log.Timber

class OrderPlanScreenPresenter @Inject constructor(
    private val userService: UserService,
    private val schedulerProvider: SchedulerProvider,
    private val networkErrorHandler: NetworkErrorHandler,
    private val prepaidPlanRepository: PrepaidPlanRepository,
    private val activityScreenSpawner: ActivityScreenSpawner,
    private val loadIndicator: DataSyncLoadIndicator,
    syncObservableController: SyncObservableController
) : AppViewPresenter<OrderPrepaidPlanScreen>(syncObservableController) {

    /**
     * Kept apart from compositeDisposableSubscriptions so that setUpLoadingIndicator(null) can
     * dispose this one subscription alone.
     */
    private var dispLoadIndicator: Disposable? = null

    /**
     * Reads offers under an unlimited cache policy. Errors are only logged, so the view keeps
     * whatever it already shows. onDataChanged calls this again whenever PREPAID_PLAN_OFFERS
     * changes.
     */
    fun loadPrepaidPlanOffers() {
        compositeDisposableSubscriptions.add(
            prepaidPlanRepository
                .getPrepaidPlanOffers(CachePolicy.unlimitedCache())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->

                    if (data.planOffers.isEmpty()) {
                        view?.displayNoDataInfo()
                    }
                    else {
                        view?.populateRecyclerView(
                            data.planOffers
                        )
                    }

                }, { e ->
                    Timber.w(e)
                })
        )
    }

    /**
     * This only checks the number's format with MsisdnUtils. Nothing is sent to the repository
     * here; the alert appears only for a number that passes the check.
     */
    fun onOrderClicked(msisdn: String) {

        if (isMsisdnInvalid(msisdn)) {
            view?.displayInvalidMSISDNFormatError()
            return
        }

        view?.displayPlanOrderAlert()
    }

    private fun isMsisdnInvalid(msisdn: String) = !MsisdnUtils.isMsisdnValid(msisdn)

    /**
     * First order step. activeAccountNo and activeMsisdn must be set, or the !! throws before any
     * request is built. The emitted challenge type must be non-null. The dialog callback passes
     * the entered code to the two-argument onOrderClicked, which runs the second step. The success
     * event is tracked after the dialog is shown.
     */
    fun initPrepaidPlan(prepaidPlanOrder: PrepaidPlanOrder) {
        val subscription = prepaidPlanRepository
            .initPrepaidPlanOrder(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!,
                prepaidPlanOrder.offer.id,
                prepaidPlanOrder.prepaidNumber
            )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { view?.showProgressBars() }
            .subscribe({ type ->
                view?.hideProgressBars()
                view?.showChallengeDialog(
                    type!!,
                    userService.activeMsisdn!!,
                    prepaidPlanOrder,
                    R.string.btn_order
                ) { code ->
                    onOrderClicked(prepaidPlanOrder, code)
                }

                Tracker.track(
                    TrackingEvents.PildykPlan.success(
                        prepaidPlanOrder.planName,
                        prepaidPlanOrder.offer.id
                    )
                )
            }, ::handleError)

        compositeDisposableSubscriptions.add(subscription)
    }


    /**
     * Second order step. andThen starts the active-offers fetch only after the completion call
     * succeeds, so a failed completion skips the fetch and goes straight to the error handler.
     */
    internal fun onOrderClicked(prepaidPlanOrder: PrepaidPlanOrder, challengeCode: String) {

        // The offer passed to the fetch is built from the order: id -1, the offer's price and
        // name, and the number with +370 prepended, so "61234567" becomes "+37061234567".
        val source = prepaidPlanRepository
            .completePrepaidPlanOrder(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!,
                prepaidPlanOrder.offer.id,
                prepaidPlanOrder.prepaidNumber,
                challengeCode
            ).andThen(
                prepaidPlanRepository.getPrepaidPlanActiveOffers(
                    userService.activeAccountNo!!,
                    userService.activeMsisdn!!,
                    PrepaidPlanActiveOffersResponse.PrepaidPlanActiveOffer(
                        -1,
                        prepaidPlanOrder.offer.price,
                        prepaidPlanOrder.offer.name,
                        "+370${prepaidPlanOrder.prepaidNumber}",
                        null,
                        false
                    ),
                    CachePolicy.FromSource()
                )
            )

        // showInProgress runs when the chain subscribes. On success the input and selection are
        // cleared before showSuccess.
        val subscription = source
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { view?.showInProgress() }
            .subscribe(
                { response ->
                    view?.clearInputAndSelection()
                    view?.showSuccess()
                    Timber.d("plan order request successful")
                },
                { error ->
                    Timber.e(error)
                    // Errors are logged here and then routed through the same handler used by
                    // initPrepaidPlan.
                    handleError(error)
                })

        compositeDisposableSubscriptions.add(subscription)
    }

    /**
     * Every branch first tracks the error text and hides the progress bars. The when picks the
     * first matching check, so an error that counts as a maintenance error gets the maintenance
     * screen even if a later check would also match. Only the maintenance branch also calls
     * hideProgress.
     */
    internal fun handleError(error: Throwable) {
        Tracker.track(TrackingEvents.PildykPlan.error(error.toString()))
        view?.hideProgressBars()
        when {
            networkErrorHandler.isMaintenanceError(error) -> {
                view?.hideProgress()
                view?.onMaintenanceError()
            }
            networkErrorHandler.isNotPrepaidNumberError(error) -> view?.showNotPrepaidNumberError()
            networkErrorHandler.isCreditLimitExceededError(error) -> view?.showCreditLimitExceededError()
            else -> view?.showError(networkErrorHandler.getLocalizedErrorMessage(error))
        }
    }

    /**
     * The button is enabled only when the text is exactly 8 characters long and a card is
     * selected. For example, "6123456" (7 characters) keeps it disabled, as does an 8-character
     * number with no card selected.
     */
    fun afterPhoneTextChanged(phoneNumberText: String, isAnyCardSelected: Boolean) {
        if (phoneNumberText.length == 8 && isAnyCardSelected) {
            view?.enableOrderButton()
        } else {
            view?.disableOrderButton()
        }
    }

    fun showPlanOrderHistoryScreen() {
        activityScreenSpawner.spawnPildykHistoryAsDialog(
            TopupHistoryScreen.HistoryType.PLAN_ORDER
        )
    }

    /**
     * Subscribes this presenter to changes of plan offer data only.
     */
    override fun getObservedDataTypes() = arrayOf(DataType.PREPAID_PLAN_OFFERS)

    /**
     * The base handling runs first, and then the offers are reloaded.
     */
    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)
        loadPrepaidPlanOffers()
    }

    /**
     * With a view, this subscribes to the "SYNC" indicator stream and shows or hides the skeleton
     * as loading changes. An error is logged and replaced by an empty EventDataSync, so it is not
     * passed on to subscribe. With null, the held subscription is disposed.
     */
    fun setUpLoadingIndicator(
        view: OrderPrepaidPlanScreen?
    ) {
        if (view != null) {
            dispLoadIndicator = (loadIndicator
                .indicatorAsStream("SYNC")
                .observeOn(schedulerProvider.ui())
                .doOnNext { sync ->

                    if (sync.isLoading) {
                        view.showSkeleton()
                    } else if (!sync.isLoading) {
                        view.hideSkeleton()
                    }
                }).doOnError { e ->
                Timber.e("loading indicator error %s", e.message)
            }.onErrorReturnItem(EventDataSync.asEmpty()).subscribe()
        } else {
            dispLoadIndicator?.dispose()
        }
    }

    /**
     * Builds three lines. The first is the phone prefix and the number formatted with +370. The
     * second is the plan prefix, title, textFrom and price. The third is the recurring warning,
     * whose start text is set in the slab_bold font. If the font cannot be loaded, the !! below
     * throws.
     */
    fun formatOrderText(
        context: Context,
        planOrderViewModel: PlanOrderViewModel,
        pildykNumber: String,
        phonePrefixText: String,
        planPrefixText: String,
        textFrom: String,
        recurringWarningStart: String,
        recurringWarningEnd: String
    ): SpannableStringBuilder {
        val font = ResourcesCompat.getFont(context, R.font.slab_bold)

        val ssb = SpannableStringBuilder()
            .append(phonePrefixText)
            .append(" ")
            .append(Utils.formatPhoneNumberToDisplay("+370$pildykNumber"))
            .append('\n')
            .append(planPrefixText)
            .append(" ")
            .append(planOrderViewModel.title)
            .append(" ")
            .append(textFrom)
            .append(" ")
            .append(planOrderViewModel.price)
            .append('\n')

        val span = CustomTypefaceSpan("", font!!)

        // start is read before appending, so the span begins exactly at recurringWarningStart and
        // not at the earlier lines.
        val start = ssb.length
        ssb.append(recurringWarningStart)
        ssb.setSpan(span, start, ssb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        ssb.append(" ")
            .append(recurringWarningEnd)
            .append('\n')


        return ssb
    }

    /**
     * Deliberately empty, so a back press triggers no presenter action.
     */
    fun onBackPressed() {}
}
