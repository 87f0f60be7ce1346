/*
 * Defines the calls Go3SubscriptionPresenter makes to render offer details, email inputs,
 * validation errors and order progress; implementations receive them on the UI scheduler from the
 * presenter's subscriptions.
 */
package lt.lanvifen.tsa.features.go3.order

import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.features.go3.Go3OfferPage

interface Go3SubscriptionView : Presenter.View {
    fun displayTitle(title: String)
    fun displayPromotionLabel(promotionLabel: String)
    fun displayPriceWithPromotion(promotionPrice: String, price: String)
    fun displayPrice(price: String)
    /**
     * The price info text may be null.
     */
    fun displayPriceInfo(priceInfoText: String?)
    fun displayToggleSwitch()
    fun displayClickableText()
    /**
     * The offer may be null; the view hands it back through onOrderConfirmed.
     */
    fun showConfirmationDialog(email: String, offerPage: Go3OfferPage?)
    fun showProgress()
    fun showSuccess()
    fun showError(errorMessage: String)
    fun displayInvalidEmailError()
    fun displayNotTheSameEmailError()
    fun displayNonModifiableEmail(email: String)
    fun displayModifiableEmail(email: String)
    fun displayInformationPanel()
    /**
     * Receives the combined email and terms result computed by the presenter.
     */
    fun enableActionButton(enable: Boolean)
    fun showShimmer()
    fun hideShimmer()
    fun clearErrorText()
    /**
     * Shown when no email is known or after the user edits the email.
     */
    fun showRepeatInput()
    fun hideRepeatInput()
}
