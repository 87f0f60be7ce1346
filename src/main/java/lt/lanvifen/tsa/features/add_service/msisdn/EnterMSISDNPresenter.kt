/*
 * Drives the phone-number entry screen for attaching a service: it shows the translated
 * description and consent text, cleans and checks the number as it is typed, and submits it.
 * Typing and consent toggles both pass through validate, which enables the confirm button only
 * when the number has an accepted length and consent is given. onConfirmButtonClick calls the
 * repository on the io scheduler and handles the outcome on the ui scheduler, either reporting
 * success with the code send type or turning the failure into inline text, a maintenance callback
 * or a popup.
 */
package lt.lanvifen.tsa.features.add_service.msisdn

import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.attach_msisdn.InitiateAttachMsisdnResponse
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.sync.repositories.AttachServicesRepository
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.services.translations.TranslationGroup
import lt.lanvifen.tsa.common.utils.MsisdnUtils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider

class EnterMSISDNPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val attachServicesRepository: AttachServicesRepository,
    private val networkErrorHandler: NetworkErrorHandler,
    private val apiTranslationsFetcher: ApiTranslationsFetcher
) : AppViewPresenter<EnterMSISDNView>() {

    companion object {

        const val KEY_DESCRIPTION = "AltContent"
        const val KEY_RULES = "ConsentCheckbox"

    }

    /**
     * Holds the consent text once renderScreen finds a translation for it, so that onAgreedChanged
     * can apply it again; it stays empty until then, and toggles skip that step.
     */
    var rules: String = ""

    fun renderScreen() {
        val description = apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
            TranslationGroup.ATTACH_MSISDN_INPUT_FORM, KEY_DESCRIPTION
        )

        val rules = apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
            TranslationGroup.ATTACH_MSISDN_INPUT_FORM, KEY_RULES
        )

        if (description.isTranslationsExists()) {
            view.showDescription(description.toString())
        }
        if (rules.isTranslationsExists()) {
            this.rules = rules.toString()
            view.showRules(rules.toString())
            view.setRulesContentDescription(rules.toString())
        }
    }

    fun onConfirmButtonClick(msisdn: String) {
        val disposable = attachServicesRepository.initiateAttach(msisdn)
            .map {
                // A null or Unknown code throws here, which sends it to the error consumer below
                // instead of showSuccess. Because of this check, the it!! in the success consumer
                // always gets a non-null value.
                if (it.code == null || it.code == InitiateAttachMsisdnResponse.CodeSendType.Unknown) {
                    throw IllegalArgumentException("code send type is not supported")
                }
                it.code
            }

            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                view.showProgress()
            }

            .subscribe({
                view.hideProgress()
                view.showSuccess(it!!, msisdn)
            }, { t ->
                view.hideProgress()
                val error = networkErrorHandler.parseError(t)
                // The maintenance check runs before the parsed error types, so it wins even when a
                // type would also match; any type not listed falls through to the popup.
                when {
                    networkErrorHandler.isMaintenanceError(t) ->
                        view?.onMaintenanceError()

                    error.type == Error.Type.MsisdnIsNotValid -> {
                        view?.displayErrorText(R.string.error_invalid_phone_number)
                    }

                    error.type == Error.Type.ChallengeCodeSendDelayed -> {
                        view?.displayErrorText(R.string.error_challenge_code_delayed)
                    }

                    error.type == Error.Type.MsisdnIsNotServiceSubscriber -> {
                        view?.displayErrorText(R.string.error_msisdn_is_not_service_subscriber)
                    }

                    error.type == Error.Type.MsisdnAlreadyAttached -> {
                        view?.displayErrorText(R.string.error_msisdn_already_added)
                    }

                    error.type == Error.Type.TooManyTries -> {
                        view?.displayErrorText(R.string.error_too_many_attach_attempts)
                    }

                    else -> {
                        view?.showErrorPopup(networkErrorHandler.getLocalizedErrorMessage(t))
                    }
                }
            })
        // Adding the request to the presenter's composite lets it be disposed together with the
        // presenter's other subscriptions.
        compositeDisposableSubscriptions.add(disposable)
    }

    fun onMSISDNChanged(input: String, agreed: Boolean) {
        val cleanInput = MsisdnUtils.extractFrom(input)
        // The field is only rewritten when cleaning changed the text, but validation always runs
        // on the cleaned value.
        if (cleanInput != input) {
            view.setMsisdnInput(cleanInput)
        }
        validate(cleanInput, agreed)
    }

    fun onAgreedChanged(msisdn: String, agreed: Boolean) {
        if (rules.isNotEmpty()) {
            view?.setRulesContentDescription(rules)
        }
        validate(msisdn, agreed)
    }

    private fun validate(msisdn: String, agreed: Boolean) {
        // With no view attached, the button state is not touched and the call does nothing.
        if (!hasView()) {
            return
        }

        val valid = validateMSISDN(msisdn)

        view.enableButton(valid && agreed)
    }

    private fun validateMSISDN(msisdn: String): Boolean {
        // Only the length is checked, not the characters: 8 or 12 characters pass, so 9 or 11
        // fail.
        return msisdn.length == 8
                || msisdn.length == 12
    }

}
