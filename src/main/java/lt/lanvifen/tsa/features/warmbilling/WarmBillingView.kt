/*
 * Screen contract with callbacks for the billing state, tax enablement, a localized error text and
 * a maintenance error.
 */
package lt.lanvifen.tsa.features.warmbilling

import lt.lanvifen.tsa.common.presenters.Presenter

interface WarmBillingView : Presenter.View {

    fun showWarmBilling(state: WarmBillingViewState)

    fun showTaxEnabled(enabled: Boolean)

    fun showError(localizedErrorMessage: String)

    fun showMaintenanceError()
}
