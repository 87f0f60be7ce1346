package lt.lanvifen.tsa.features.warmbilling

/**
 * Progress marker for showWarmBilling.
 */
object WarmBillingProgressViewState : WarmBillingViewState()
