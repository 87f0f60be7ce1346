/*
 * Backs an offer details screen in which a user reviews a plan offer, can add an optional presale
 * offer, edits a contact email and places an order. onInit seeds the state from the grid offer and
 * the active user, then starts one coroutine that loads the user's email and any presale offer
 * while progress effects are shown. Checkbox and email handlers only update the state. The main
 * button either emits a navigation effect for business users or tracks the action and places the
 * order itself. Order and loading failures end up either as a maintenance screen effect, as a
 * stored error or as a log line.
 */
package lt.lanvifen.tsa.features.offers.details

import android.content.Context
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.offers.v2.grid.OfferGridItem
import timber.log.Timber

class OfferDetailsViewModel @Inject constructor(
    @Named("app_translations_context") private val context: Context,
    private val priceFormatter: PriceFormatter,
    private val userService: UserService,
    private val planOffersRepository: PlanOffersRepository,
    private val oAuthAuthenticationRepository: OAuthAuthenticationRepository,
    private val accountTokenHandler: AccountTokenHandler,
    private val go3OfferFactory: Go3OfferFactory,
    private val orderPlanUseCase: OrderPlanUseCase,
    private val networkErrorHandler: NetworkErrorHandler,
) : BaseViewModel<ViewData, OfferDetailsViewModel.ViewSideEffect>(ViewData()) {

    /**
     * Must run before the other handlers, because every later step reads gridOffer, and the order
     * and navigation paths assert that it is present.
     */
    fun onInit(gridOffer: OfferGridItem) {
        setState {
            // If no account is active, the number falls back to an empty string rather than null.
            val accountNo = userService.activeAccountNo ?: ""
            copy(
                accountNumber = accountNo,
                isB2B = userService.isBusiness,
                isNonLimited = userService.isAdminToken,
                priceToPay = priceFormatter.formatValueForDisplayWithCurrency(gridOffer.price),
                planPrice = priceFormatter.formatValueForDisplayWithCurrency(gridOffer.price),
                gridOffer = gridOffer,
                loading = false,
            )
        }
        // priceToPay was just set to the bare plan price, and this recomputes it from the stored
        // gridOffer, so it depends on the state set above.
        updatePriceToPay()
        load(gridOffer)
    }

    /**
     * Adds the presale price to the plan price only while the presale offer is selected. For
     * example, a plan at 9.99 with a presale at 5.00 and no promotion shows 14.99.
     */
    private fun updatePriceToPay() {
        // Before onInit has stored an offer there is nothing to price, so this does nothing.
        val gridOffer = viewState.value.gridOffer ?: return
        setState {
            val price = if (presaleOfferSelected) {
                // Assumes a presale offer is loaded whenever it is selected. An empty promotion
                // price means the regular presale price applies; otherwise the promotion price
                // replaces it.
                when (presaleOffer!!.promotionPrice.isEmpty()) {
                    true -> gridOffer.price.add(presaleOffer.priceBigDecimal())
                    false -> gridOffer.price.add(presaleOffer.promotionPriceBigDecimal())
                }
            } else gridOffer.price
            copy(
                priceToPay = priceFormatter.formatValueForDisplayWithCurrency(price),
            )
        }
    }

    /**
     * Both loads run one after the other in a single coroutine, and HideProgress follows both of
     * them.
     */
    private fun load(gridOffer: OfferGridItem) {
        viewModelScope.launch {
            setEffect { ViewSideEffect.ShowProgress }
            loadUserEmail()
            loadPresaleOffers(gridOffer)
            setEffect { ViewSideEffect.HideProgress }
        }
    }

    /**
     * Only success is handled, so on failure the email keeps its previous value. A missing email
     * in the user info becomes an empty string.
     */
    private suspend fun loadUserEmail() {
        val accessToken = accountTokenHandler.activeAccessToken
        oAuthAuthenticationRepository
            .retrieveUserInformationResult(accessToken, CachePolicy.UseCache())
            .onSuccess { userInfo ->
                setState { copy(userEmail = userInfo.email ?: "") }
            }
    }

    /**
     * Only the first returned offer is kept. Any exception, including one from a null account
     * number or MSISDN, is logged and leaves presaleOffer unset.
     */
    private suspend fun loadPresaleOffers(gridOffer: OfferGridItem) {
        try {
            val result = planOffersRepository.getPresaleOffers(
                userService.activeAccountNo!!,
                userService.activeMsisdn!!,
                gridOffer.id.toString(),
            )
            if (result.offers.isNotEmpty()) {
                setState {
                    copy(
                        presaleOffer = go3OfferFactory.makeAvailableGo3OfferPage(
                            result.offers[0],
                            false,
                        ),
                        channelsLink = go3OfferFactory.loadChannelsDownloadLink().translation,
                    )
                }
            }
        } catch (error: Exception) {
            Timber.w(error)
        }
    }

    fun onTermsCheckboxChecked(isChecked: Boolean) {
        setState { copy(isTermsAndAgreementsChecked = isChecked) }
    }

    fun onPresaleTermsCheckboxChecked(isChecked: Boolean) {
        setState { copy(isPresaleTermsChecked = isChecked) }
    }

    /**
     * The price is recomputed right after the flag changes, so the shown total follows the
     * checkbox.
     */
    fun onPresaleOfferChecked(checked: Boolean) {
        setState {
            copy(presaleOfferSelected = checked)
        }
        updatePriceToPay()
    }

    /**
     * The returned Job lets callers wait for the order to finish. The state is read once, after
     * loading is set, so the values sent are the ones current at that moment.
     */
    fun onOrderClick(): Job = viewModelScope.launch {
        setState {
            copy(loading = true)
        }
        val viewState = viewState.value
        // The presale offer's id is sent as the campaign number only when that offer is selected;
        // otherwise null is sent.
        val campaignNo = if (viewState.presaleOfferSelected) viewState.presaleOffer!!.id else null
        try {
            orderPlanUseCase(
                viewState.gridOffer!!.id,
                campaignNo,
                viewState.userEmail,
            )
            setState {
                copy(loading = false, success = true)
            }
        } catch (error: Exception) {
            Timber.w(error)
            // loading is cleared before the error is routed, so the screen leaves its loading
            // state on both error paths.
            setState { copy(loading = false) }
            handleError(error)
        }
    }

    private fun handleError(error: Throwable) {
        // Maintenance errors become a one-off screen effect; every other error is kept in the
        // state for the view to render.
        when (networkErrorHandler.isMaintenanceError(error)) {
            true -> setEffect { ViewSideEffect.ShowMaintenanceScreen }
            false -> setState { copy(error = error) }
        }
    }

    /**
     * Business users are sent to a confirmation step that carries the offer, the selected presale
     * offer (if any) and the email. All other users are tracked and then ordered at once.
     */
    fun onMainButtonClick() {
        when (viewState.value.isB2B) {
            true -> {
                val presaleOffer = when (viewState.value.presaleOfferSelected) {
                    true -> viewState.value.presaleOffer
                    false -> null
                }
                setEffect {
                    ViewSideEffect.NavigateConfirm(
                        gridOffer = viewState.value.gridOffer!!,
                        presaleOffer = presaleOffer,
                        email = viewState.value.userEmail,
                    )
                }
            }
            false -> {
                trackSubmitAction()
                onOrderClick()
            }
        }
    }

    /**
     * Tracks the lead by the plan's name, and skips tracking when no grid offer is stored.
     */
    private fun trackSubmitAction() {
        val viewState = viewState.value
        val gridOffer = viewState.gridOffer ?: return
        Tracker.track(TrackingEvents.MarketingMessages.leadComplete(gridOffer.page.pricePlanDetails.name))
    }

    /**
     * Validates both fields and saves the email and closes editing only when neither field has an
     * error. Each failing field gets its own message, and a field without an error keeps its
     * previous input data.
     */
    fun onSaveEmail(
        email: String,
        repeatedEmail: String,
    ) {
        var hasErrors = false
        // -1 means the field has no error
        val passedEmailError =
            when {
                email.isEmpty() -> R.string.go3_email_change_error_mandatory_field
                !Utils.validateEmail(email) -> R.string.error_invalid_email
                else -> -1
            }
        if (passedEmailError != -1) {
            setState {
                copy(
                    emailInputData = InputData(
                        error = true,
                        errorText = context.getString(passedEmailError),
                    ),
                )
            }
            hasErrors = true
        }
        // The repeat field is checked only when the main email is empty or valid. For "bad", only
        // the main field is flagged; for an empty email, both fields can be flagged as mandatory.
        if (email.isEmpty() || Utils.validateEmail(email)) {
            val repeatedError =
                when {
                    repeatedEmail.isEmpty() -> R.string.go3_email_change_error_mandatory_field
                    repeatedEmail != email -> R.string.error_repeated_email_not_the_same
                    else -> -1
                }
            if (repeatedError != -1) {
                setState {
                    copy(
                        emailRepeatInputData = InputData(
                            error = true,
                            errorText = context.getString(repeatedError),
                        ),
                    )
                }
                hasErrors = true
                // On a mismatch a main field without its own error is also marked as an error with
                // an empty message, so only the repeated field shows text.
                if (repeatedError != -1 && repeatedEmail != email && passedEmailError == -1) {
                    setState { copy(emailInputData = InputData(error = true, errorText = "")) }
                }
            }
        }
        if (!hasErrors) {
            setState {
                copy(
                    userEmail = email,
                    editingEmail = false,
                    emailInputData = InputData(),
                    emailRepeatInputData = InputData(),
                )
            }
        }
    }

    fun onPresaleEmailClicked() {
        setState { copy(editingEmail = true) }
    }

    fun onEditEmailDismiss() {
        setState {
            copy(
                editingEmail = false,
                emailInputData = InputData(),
                emailRepeatInputData = InputData(),
            )
        }
    }

    /**
     * Clears both field errors as the user types, but leaves editing mode and the saved email as
     * they are.
     */
    fun onEmailEdit() {
        setState {
            copy(
                emailInputData = InputData(),
                emailRepeatInputData = InputData(),
            )
        }
    }

    /**
     * One-off events for the view, kept apart from the persistent ViewData state.
     */
    sealed interface ViewSideEffect {
        data object ShowProgress : ViewSideEffect
        data object HideProgress : ViewSideEffect
        data object ShowMaintenanceScreen : ViewSideEffect
        data class NavigateConfirm(
            val gridOffer: OfferGridItem,
            val presaleOffer: Go3OfferPage?,
            val email: String,
        ) : ViewSideEffect
    }
}
