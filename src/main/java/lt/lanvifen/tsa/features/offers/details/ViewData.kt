/*
 * Holds immutable state for an offer details screen: account and email data, checkbox states,
 * prices, the chosen grid or presale offer, email inputs and loading/success/error status. Two
 * checks derive button availability from these fields alone.
 */
package lt.lanvifen.tsa.features.offers.details

import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.offers.v2.grid.OfferGridItem

data class ViewData(
    val accountNumber: String = "",
    val userEmail: String = "",
    val isB2B: Boolean = false,
    val isNonLimited: Boolean = false,
    val isTermsAndAgreementsChecked: Boolean = false,
    val isPresaleTermsChecked: Boolean = false,
    val priceToPay: String = "0 €",
    val planPrice: String = "0 €",
    val gridOffer: OfferGridItem? = null,
    val presaleOfferSelected: Boolean = false,
    val presaleOffer: Go3OfferPage? = null,
    val channelsLink: String = "",
    val editingEmail: Boolean = false,
    val emailInputData: InputData = InputData(),
    val emailRepeatInputData: InputData = InputData(),
    val loading: Boolean = false,
    val success: Boolean = false,
    val error: Throwable? = null,
) {
    /**
     * True only when neither email input reports an error; empty inputs still pass.
     */
    fun isEmailButtonEnabled(): Boolean {
        return !emailInputData.error && !emailRepeatInputData.error
    }

    /**
     * With a presale offer selected, a non-empty email is required, plus either both checkboxes
     * ticked or a B2B non-limited account. For example, both ticked with an empty email gives
     * false.
     */
    fun isButtonEnabled(): Boolean {
        return if (presaleOfferSelected) {
            (isPresaleTermsChecked && isTermsAndAgreementsChecked && userEmail.isNotEmpty()) || (isB2B && isNonLimited && userEmail.isNotEmpty())

        } else {
            // Without presale, the email is ignored.
            isTermsAndAgreementsChecked || (isB2B && isNonLimited)
        }
    }
}
