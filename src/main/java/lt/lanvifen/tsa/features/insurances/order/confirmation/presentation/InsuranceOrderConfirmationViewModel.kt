/*
 * Holds the state of the insurance order confirmation screen and turns user actions into state
 * updates and one-off side effects. onInit seeds the state from the chosen offer, the device, the
 * stored user email and two agreement URLs from the translations, and it must run before order(),
 * which reads the device and the first offer. Email edits go through updateEmail. saveEmail
 * commits the current address as the baseline and revertEmail returns to it, both through
 * tempEmail. order() calls the repository and reports the outcome as a success or failure effect.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.data_models.device.Device
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.sync.repositories.InsuranceRepository
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.services.translations.TranslationGroup
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.insurances.order.InsuranceOrderItem

/**
 * Keys of the two agreement document URLs in the device insurance translation group.
 */
internal const val FIRST_AGREEMENT_TRANSLATION_CODE = "TermsAndConditionsUrl"
internal const val SECOND_AGREEMENT_TRANSLATION_CODE = "InformationalDocAgreementUrl"

class InsuranceOrderConfirmationViewModel @Inject constructor(
    private val appStorage: AppStorage,
    private val insuranceRepository: InsuranceRepository,
    private val userService: UserService,
    private val apiTranslationsFetcher: ApiTranslationsFetcher,
    private val activityScreenSpawner: ActivityScreenSpawner
) : BaseViewModel<InsuranceOrderConfirmationViewModel.ViewData, InsuranceOrderConfirmationViewModel.ViewSideEffect>(
    InsuranceOrderConfirmationViewModel.ViewData()
) {

    /**
     * Last committed email. onInit and saveEmail set it, and revertEmail restores it, so any edits
     * made since then can be thrown away.
     */
    private var tempEmail = ""

    /**
     * isEmailValid starts true and only updateEmail and revertEmail recompute it. onInit fills in
     * the email without checking it.
     */
    data class ViewData(
        val offers: List<InsuranceOrderItem> = emptyList(),
        val imageRes: Int? = null,
        val device: Device = Device("", null),
        val wasOverviewSkipped: Boolean = false,
        val totalSum: String = "0 €",
        val email: String = "",
        val isEmailValid: Boolean = true,
        val isFirstPermissionChecked: Boolean = false,
        val firstPermissionUrl: String = "",
        val isSecondPermissionChecked: Boolean = false,
        val secondPermissionUrl: String = "",
        val loading: Boolean = false
    )

    /**
     * Each order attempt emits exactly one of these, unless the repository returns a result that
     * is neither Error nor Success.
     */
    interface ViewSideEffect {
        data object OnOrderSuccessful : ViewSideEffect
        data object OnOrderUnsuccessful : ViewSideEffect
    }

    fun updateEmail(email: String) {
        setState { copy(email = email, isEmailValid = validateEmailFormat(email)) }
    }

    fun revertEmail() {
        setState { copy(email = tempEmail , isEmailValid = validateEmailFormat(tempEmail)) }
    }

    /**
     * Uses Android's built-in email pattern with matches(), so the whole string must fit. An
     * address with a trailing space is rejected.
     */
    private fun validateEmailFormat(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * A single offer is wrapped in a list, and its price becomes the total. The email falls back
     * to empty when no user entity is stored.
     */
    fun onInit(imageRes: Int, device: Device, offer: InsuranceOrderItem, wasOverviewSkipped: Boolean) {
        setState {
            copy(
                offers = listOf(offer),
                imageRes = imageRes,
                device = device,
                wasOverviewSkipped = wasOverviewSkipped,
                totalSum = offer.price,
                email = appStorage.userEntity?.email ?: "",
                firstPermissionUrl = apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
                    translationGroup = TranslationGroup.DEVICE_INSURANCE,
                    stringKey = "TermsAndConditionsUrl"
                ).toString(),
                secondPermissionUrl = apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
                    translationGroup = TranslationGroup.DEVICE_INSURANCE,
                    stringKey = "InformationalDocAgreementUrl"
                ).toString()
            )
        }
        // Keeps the prefilled email as the point revertEmail returns to.
        tempEmail = viewState.value.email
    }

    /**
     * Loading is shown first. If the account number, IMEI or MSISDN is missing, no request is
     * sent, a failure effect is emitted and loading is cleared. The request sends the edited
     * email, not tempEmail.
     */
    fun order() = viewModelScope.launch {
        setState { copy(loading = true) }

        if (userService.activeAccountNo != null && viewState.value.device.imei != null && viewState.value.device.msisdn != null) {
            handleResult(
                insuranceRepository.orderDeviceInsurance(
                    accountNo = userService.activeAccountNo!!,
                    imei = viewState.value.device.imei!!,
                    msisdn = viewState.value.device.msisdn!!,
                    vasId = viewState.value.offers.first().vasId,
                    email = viewState.value.email
                )
            )
        } else {
            setEffect { ViewSideEffect.OnOrderUnsuccessful }
            setState { copy(loading = false) }
        }
    }

    /**
     * Loading is cleared before the effect, so the screen is no longer busy when it reacts.
     */
    private fun handleResult(result: OperationResult<Unit>) {
        setState { copy(loading = false) }

        if (result is OperationResult.Error) {
            setEffect { ViewSideEffect.OnOrderUnsuccessful }
        } else if (result is OperationResult.Success) {
            setEffect { ViewSideEffect.OnOrderSuccessful }
        }
    }

    /**
     * Makes the current email the new baseline for revertEmail.
     */
    fun saveEmail() = viewModelScope.launch {

        tempEmail = viewState.value.email
        // Briefly clear the email, then restore the saved value
        setState { copy(email = "") }
        // The pause runs inside the coroutine, so the clear and the restore reach the state 50 ms
        // apart without blocking the caller.
        delay(50)
        setState { copy(email = tempEmail) }

    }

    /**
     * Opens the agreement PDF in a dialog. The file name is the text after the last '/'; for
     * example, ".../docs/terms.pdf" gives "terms.pdf", and a URL with no slash is used whole.
     */
    fun firstAgreementClicked(title: String) {
        activityScreenSpawner.spawnPdfScreenAsDialog(
            url = viewState.value.firstPermissionUrl,
            fileName = viewState.value.firstPermissionUrl.substringAfterLast("/"),
            title = title
        )
    }

    fun secondAgreementClicked(title: String) {
        activityScreenSpawner.spawnPdfScreenAsDialog(
            url = viewState.value.secondPermissionUrl,
            fileName = viewState.value.secondPermissionUrl.substringAfterLast("/"),
            title = title
        )
    }

    /**
     * Only stores the checkbox state for the view.
     */
    fun firstPermissionCheck(check: Boolean) {
        setState { copy(isFirstPermissionChecked = check) }
    }

    fun secondPermissionCheck(check: Boolean) {
        setState { copy(isSecondPermissionChecked = check) }
    }
}
