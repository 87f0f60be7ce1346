package lt.lanvifen.tsa.features.warmbilling

/**
 * Progress marker for showWarmBilling. It is built with a null constructor argument.
 */
object WarmBillingProgressViewState : WarmBillingViewState(null)
