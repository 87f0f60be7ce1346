/*
 * Drives the Go3 subscription order screen: loadOffer first fills the view from the bound
 * offerPage, then fetches the offers and the user's account email and decides how the email field
 * behaves. onOrderClicked validates the entered email before the confirmation dialog, and
 * onOrderConfirmed goes through makeOrder and performCall, which places the order and then
 * refetches offers. bindActiveOffer must run before loadOffer for the static offer fields to
 * appear, and loadOffer must succeed for offers and isActiveOffer to hold real values. Every
 * subscription is added to the base class's composite disposable.
 */
package lt.lanvifen.tsa.features.go3.order

import android.content.Context

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Named

import lt.telnolor.ito_analytics.Tracker
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.services.tracking.Category
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.go3.Go3OfferPage

import timber.log.Timber

class Go3SubscriptionPresenter @Inject constructor(
    private val appStorage: AppStorage,
    private val schedulerProvider: SchedulerProvider,
    private val userService: UserService,
    private val go3Repository: Go3Repository,
    private val activityScreenSpawner: ActivityScreenSpawner,
    private val networkErrorHandler: NetworkErrorHandler,
    private val accountTokenHandler: AccountTokenHandler,
    private val oAuthAuthenticationRepository: OAuthAuthenticationRepository,
    @Named("app_translations_context") private val context: Context,
    syncObservableController: SyncObservableController
) : AppViewPresenter<Go3SubscriptionView>(
    syncObservableController
) {

    /**
     * Set by bindActiveOffer; while null, loadOffer skips the static fields and the confirmation
     * dialog receives null.
     */
    var offerPage: Go3OfferPage? = null
    /**
     * Holds the last response from loadOffer; its serialNumber goes into the order, so ordering
     * before the load finishes sends a null serial.
     */
    var offers: Go3OfferResponse? = null

    /**
     * Copied from the response in loadOffer and false until then; enableActionButtonIfNeeded uses
     * it to skip the email checks.
     */
    private var isActiveOffer = false

    fun loadOffer() {
        // The shimmer is hidden in both the success and error callbacks.
        view?.showShimmer()
        offerPage?.run {
            view?.displayPromotionLabel(promotionLabel)
            view?.displayTitle(title)
            if (isPromotion()) {
                view?.displayPriceWithPromotion(promotionPrice, price)
            } else {
                view?.displayPrice(price)
            }
            view?.displayPriceInfo(priceInfoText)
            view?.displayToggleSwitch()
            view?.displayClickableText()
        }
        // The token is read once, when the chain is built, not when the user-info call runs.
        val token = accountTokenHandler.activeAccessToken
        // Both lookups accept cached data; the !! throws at once if there is no active account
        // number or msisdn.
        val call = go3Repository.getGo3OffersSingle(
            accountNo = userService.activeAccountNo!!,
            msisdn = userService.activeMsisdn!!,
            cachePolicy = CachePolicy.unlimitedCache()
        )
            .flatMap { responses ->
                oAuthAuthenticationRepository
                    .retrieveUserInformationSingle(
                        token = token,
                        cachePolicy = CachePolicy.unlimitedCache()
                    )
                    .map { account -> Pair(responses, account.email) }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        // Receives the offers paired with the account email produced by the flatMap.
        val disposable = call.subscribe({ (responses, email) ->
            isActiveOffer = responses.isActive
            offers = responses
            view?.hideShimmer()
            // The registered email takes precedence; if both are null the result is "", which
            // later shows the repeat input.
            val emailAddress = responses.registeredEmail ?: email.orEmpty()
            // Active offers get a read-only email; otherwise the email is editable and a repeat
            // field appears only when no email is known.
            if (isActiveOffer) {
                view?.displayNonModifiableEmail(emailAddress)
            } else {
                view?.displayModifiableEmail(emailAddress)
                view?.displayInformationPanel()
                if (emailAddress.isEmpty()) {
                    view?.showRepeatInput()
                } else {
                    view?.hideRepeatInput()
                }
            }
        }, { throwable ->
            view?.hideShimmer()
            Timber.w(throwable)
        })
        compositeDisposableSubscriptions.add(disposable)
    }

    fun bindActiveOffer(offer: Go3OfferPage) {
        offerPage = offer
    }

    /**
     * Does nothing when no terms link is stored.
     */
    fun onGo3RulesClicked(title: String) {
        appStorage.termsLinkTele2Go3?.let {
            activityScreenSpawner.spawnPdfScreenAsDialog(
                url = it,
                fileName = "tele2_go3_terms_conditions.pdf",
                title = title
            )
        }
    }

    /**
     * Does nothing when no terms link is stored.
     */
    fun onGeneralRulesClicked() {
        appStorage.termsLinkGo3?.let {
            activityScreenSpawner.spawnWebBrowser(it)
        }
    }

    fun onOrderClicked(
        email: String,
        repeatedEmail: String? = null,
        shouldValidatedRepeatedEmail: Boolean? = null
    ) {
        // A call with only the email skips all validation and goes straight to confirmation.
        if (repeatedEmail == null && shouldValidatedRepeatedEmail == null) {
            view?.showConfirmationDialog(email, offerPage)
            return
        }
        if (!Utils.validateEmail(email)) {
            view?.displayInvalidEmailError()
            return
        }
        if (shouldValidatedRepeatedEmail!! && !email.equals(repeatedEmail, true)) {
            view?.displayNotTheSameEmailError()
            return
        }
        view?.showConfirmationDialog(email, offerPage)
    }

    /**
     * Uses the offer passed back by the dialog, not the presenter's field.
     */
    fun onOrderConfirmed(email: String, offerPage: Go3OfferPage?) {
        makeOrder(email, offerPage)
    }

    private fun makeOrder(email: String, go3OfferPage: Go3OfferPage?) {
        val orderId = go3OfferPage?.id
        when {
            // Theme packages send the id as themePackageVasId; every other case, including a null
            // offer with a null id, sends it as packageVasIdm.
            go3OfferPage?.isThemePackage == true -> {
                val call = go3Repository.orderPackageCompletable(
                    accountNo = userService.activeAccountNo!!,
                    msisdn = userService.activeMsisdn!!,
                    email = email,
                    packageVasIdm = null,
                    themePackageVasId = orderId,
                    serialNumber = offers?.serialNumber,
                    parentOrderId = null
                )
                performCall(call, orderId)
            }
            else -> {
                val call = go3Repository.orderPackageCompletable(
                    accountNo = userService.activeAccountNo!!,
                    msisdn = userService.activeMsisdn!!,
                    email = email,
                    packageVasIdm = orderId,
                    themePackageVasId = null,
                    serialNumber = offers?.serialNumber,
                    parentOrderId = null
                )
                performCall(call, orderId)
            }
        }
    }

    /**
     * Success is reported only after the order completes and the offers are refetched from source,
     * which refreshes the cache; the refetched response itself is unused.
     */
    private fun performCall(go3OrderCall: Completable, orderId: Int?) {
        val call = go3OrderCall
            .andThen(
                go3Repository.getGo3OffersSingle(
                    accountNo = userService.activeAccountNo!!,
                    msisdn = userService.activeMsisdn!!,
                    cachePolicy = CachePolicy.FromSource()
                )
            )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { view?.showProgress() }

        val disposable = call.subscribe({ response ->
            view?.showSuccess()
            // A null orderId is tracked as the text "null".
            Tracker.track(
                TrackingEvents.Go3.success(
                    Category.G03_SUBSCRIPTION_ORDER,
                    orderId.toString()
                )
            )
        }, { throwable ->
            val errorMessage = when (networkErrorHandler.parseError(throwable).type) {
                // Network and maintenance errors show the handler's localized text; all other
                // errors show a generic string from the translations context.
                Error.Type.NetworkError, Error.Type.Maintenance -> {
                    networkErrorHandler.getLocalizedErrorMessage(throwable)
                }
                else -> context.getString(R.string.error_offer_order_failed)
            }

            view?.showError(errorMessage)
            Timber.w(throwable)
            Tracker.track(
                TrackingEvents.Go3.error(
                    Category.G03_SUBSCRIPTION_ORDER,
                    throwable.toString()
                )
            )
        })
        compositeDisposableSubscriptions.add(disposable)
    }

    fun enableActionButtonIfNeeded(
        email: String,
        repeatVisible: Boolean,
        repeatedEmail: String,
        isTermsAccepted: Boolean
    ) {
        // For an active offer only the terms checkbox matters; for example, email "x" with the
        // repeat field visible and empty keeps the button disabled.
        if (isActiveOffer) {
            view?.enableActionButton(isTermsAccepted)
        } else {
            val emailOk = email.isNotEmpty() && (!repeatVisible || repeatedEmail.isNotEmpty())
            view?.enableActionButton(emailOk && isTermsAccepted)
            // Error text is cleared only on the editable-email path.
            view?.clearErrorText()
        }
    }

    fun onEmailChanged(repeatVisible: Boolean) {
        // Editing the email reveals the repeat field if it was hidden, so the next enable check
        // also requires it.
        if (!repeatVisible) {
            view?.showRepeatInput()
        }
    }
}
