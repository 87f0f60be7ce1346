/*
 * Singleton view state for when there is no billing data.
 */
package lt.lanvifen.tsa.features.warmbilling

object WarmBillingNoDataViewState : WarmBillingViewState()
