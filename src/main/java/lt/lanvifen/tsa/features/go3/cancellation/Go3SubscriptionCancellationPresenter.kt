/*
 * Drives the Go3 subscription cancellation screen: loadActiveOffer fetches the user's offers,
 * keeps them in offers and shows the active package for confirmation, and cancelClicked either
 * redirects the user or cancels the package and refreshes the data. cancelClicked reads offers, so
 * its set-top-box check only sees data after loadActiveOffer has succeeded; until then offers is
 * null and cancellation goes ahead. Both chains subscribe on the io scheduler, deliver results on
 * ui, and put their disposables into the presenter's composite.
 */
package lt.lanvifen.tsa.features.go3.cancellation

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory
import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository
import lt.lanvifen.tsa.common.services.tracking.Category
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider

import timber.log.Timber

class Go3SubscriptionCancellationPresenter @Inject constructor(
    private val go3OfferFactory: Go3OfferFactory,
    private val schedulerProvider: SchedulerProvider,
    private val go3Repository: Go3Repository,
    private val userService: UserService,
    syncObservableController: SyncObservableController
) : AppViewPresenter<Go3SubscriptionCancellationView>(syncObservableController) {

    /**
     * Holds the last successful offer response and stays null until loadActiveOffer succeeds.
     */
    var offers: Go3OfferResponse? = null

    fun loadActiveOffer() {
        // The account number and MSISDN must both be set, or !! throws before any request starts;
        // the unlimited cache policy allows a cached response to answer.
        val single = go3Repository.getGo3OffersSingle(
            userService.activeAccountNo!!,
            userService.activeMsisdn!!,
            CachePolicy.unlimitedCache()
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        val disposable = single.subscribe({ data ->
            offers = data
            val activeProduct = data.go3Package.active

            // listOfNotNull turns a missing active package into an empty list instead of passing
            // null to the factory.
            view?.displayConfirmationData(
                go3OfferFactory.createActivePackageForConfirmation(
                    listOfNotNull(activeProduct),
                    Go3OfferFactory.PackageType.GO3
                )
            )
        }, {
            Timber.w(it)
            view?.showError()
        })

        compositeDisposableSubscriptions.add(disposable)
    }

    fun cancelClicked() {
        // When a set-top box is active, the package is not cancelled here and the user is sent to
        // the active Go3 page instead.
        if (hasStb()) {
            view?.navigateToMainGo3PageActive()
            return
        }

        val msisdn = userService.activeMsisdn!!
        val accountNumber = userService.activeAccountNo!!

        // The chain cancels, waits two seconds, clears the cache and then refetches from source;
        // the refetch result is dropped and its errors are swallowed, so only a failed cancel or
        // cache clear reaches the error handler.
        val cancelCompletable = go3Repository.cancelPackage(
            userService.activeMsisdn!!,
            userService.activeAccountNo!!
        ).delay(2, TimeUnit.SECONDS)
            .andThen(go3Repository.clearCache())
            .andThen(
                go3Repository.getGo3OffersSingle(accountNumber, msisdn, CachePolicy.FromSource())
                    .ignoreElement()
                    .onErrorComplete()
            )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                view?.showProgress()
            }

        // Success shows the confirmation and records a success event; any failure shows the error,
        // logs it and records the error text under the same category.
        val disposable = cancelCompletable.subscribe({
            view?.showSuccess()
            Tracker.track(TrackingEvents.Go3.success(Category.G03_SUBSCRIPTION_CANCEL))
        }, {
            view?.showError()
            Timber.e(it.toString())
            Tracker.track(TrackingEvents.Go3.error(Category.G03_SUBSCRIPTION_CANCEL, it.toString()))
        })

        compositeDisposableSubscriptions.add(disposable)
    }

    private fun hasStb(): Boolean {
        return offers?.stb?.active != null
    }
}
