/*
 * Sealed base type passed to showWarmBilling; its subclasses form the closed set of billing
 * states.
 */
package lt.lanvifen.tsa.features.warmbilling

sealed class WarmBillingViewState
