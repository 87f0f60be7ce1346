/*
 * Declares the callbacks the offer details UI raises: checkbox toggles, the main button, link,
 * tariff and info taps, and back navigation, each left to an implementer.
 */
package lt.lanvifen.tsa.features.offers.details

import lt.lanvifen.tsa.features.go3.Go3OfferPage

interface OfferDetailsEventHandler {
    fun onPresaleCheckboxChecked(isChecked: Boolean)
    fun onTermsCheckboxChecked(isChecked: Boolean)
    fun onPresaleTermsCheckboxChecked(isChecked: Boolean)
    fun onMainButtonClick()
    fun onDescriptionButtonClick(go3OfferPage: Go3OfferPage, link: String)
    fun onTariffsClicked(tariff: String)
    fun onPlanInfoClicked()
    fun onPresaleEmailClicked()
    fun onPresaleBasicTermsClicked()
    fun onPresaleContractTermsClicked()
    fun onFirstLinkClicked()
    fun onSecondLinkClicked()
    fun onBackClicked()
}
