/*
 * Turns the currently set offer into an order request, choosing the repository by the offer's
 * action, and reports progress, success or failure to the attached OfferScreen view. Callers must
 * assign offer before calling orderOffer; a null offer, or any action other than the two handled,
 * does nothing. Each request is subscribed on the io scheduler, delivers results on the ui
 * scheduler, and is added to compositeDisposableSubscriptions from AppViewPresenter. Both order
 * paths share handleOrderSuccess and handleError, and each also sends its failure to Tracker.
 */
package lt.lanvifen.tsa.features.offers

import android.content.Context
import lt.telnolor.ito_analytics.Tracker
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.offers.Offer
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class OfferScreenPresenter @Inject
constructor(
    private val userService: UserService,
    @Named("app_translations_context") private val context: Context,
    private val schedulerProvider: SchedulerProvider,
    private val networkErrorHandler: NetworkErrorHandler,
    private val marketingMessagesRepository: MarketingMessagesRepository,
    private val planOffersRepository: PlanOffersRepository,
    private var dataSyncLoader: DataSyncLoader,
    private var appStorage: AppStorage
) : AppViewPresenter<OfferScreen>() {

    var offer: Offer? = null

    fun orderOffer() {
        // The local copy keeps the smart cast valid even though the property is mutable; with no
        // offer set, nothing is ordered.
        val offer = offer ?: return

        when (offer.action) {
            Offer.Action.OrderOffer -> orderPricePlan(offer.id)
            Offer.Action.SubmitMarketingMessage -> submitMarketingMessageAction(offer.id)
            else -> return
        }
    }

    private fun orderPricePlan(pricePlanId: Int) {
        // Both calls need an active account number and msisdn, and the !! throws before any
        // request is built if either is null.
        val submit = planOffersRepository.orderPricePlan(userService.getActiveAccountNo()!!, userService.getActiveMsisdn()!!, pricePlanId)
        val synchronizeDatabase = planOffersRepository.getPlanOffersSingle(userService.getActiveAccountNo()!!, userService.getActiveMsisdn()!!, CachePolicy.FromSource())

        // A failed refresh of the plan offers is only logged and does not fail the order
        compositeDisposableSubscriptions.add(
            submit.andThen(synchronizeDatabase.doOnError(Timber::w).ignoreElement().onErrorComplete())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { view?.showProgress() }
                .subscribe(
                    {
                        // Set only after the order call succeeds; a failed refresh cannot block
                        // it, because that error is turned into completion above.
                        appStorage.hasPendingOrder = true
                        handleOrderSuccess()
                    },
                    { e ->
                        handleError(e)
                        Tracker.track(TrackingEvents.MarketingMessages.error(e.toString()))
                    }, 
                )
        )
    }

    private fun submitMarketingMessageAction(marketingMessageId: Int) {
        val submit = marketingMessagesRepository.submitAction(
            userService.getActiveAccountNo()!!,
            userService.getActiveMsisdn()!!,
            marketingMessageId
        )

        compositeDisposableSubscriptions.add(
            submit
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { view?.showProgress() }
                .subscribe(
                    this::handleOrderSuccess,
                    { e ->
                        handleError(e)
                        Tracker.track(TrackingEvents.NBO.error(e.toString()))
                    }
                )
        )
    }

    private fun handleOrderSuccess() {
        view?.showSuccess()
    }

    // Maintenance errors hide progress and defer to the view's maintenance handling. Every other
    // error is reduced to one message for showError.
    private fun handleError(error: Throwable) {
        if (networkErrorHandler.isMaintenanceError(error)) {
            view?.run {
                hideProgress()
                onMaintenanceError()
            }
        } else {
            val err = networkErrorHandler.parseError(error)

            // Only network and maintenance types use the handler's localized text. Any other type
            // gets the generic order-failed string, read through the translations context. The
            // trailing !! throws if the localized text is null.
            val message = when (err.type) {
                Error.Type.NetworkError, Error.Type.Maintenance -> {
                    networkErrorHandler.getLocalizedErrorMessage(error)
                }
                else -> context.getString(R.string.error_offer_order_failed)
            }!!

            view?.showError(message)
        }
    }

}
