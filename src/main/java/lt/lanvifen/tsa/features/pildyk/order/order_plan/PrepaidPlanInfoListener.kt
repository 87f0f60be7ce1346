/*
 * Receives plan list row events: info-button taps with their offer, and card selections.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan

import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffer

interface PrepaidPlanInfoListener {
    fun onPrepaidPlanInfoClicked(prepaidPlanOffer: PrepaidPlanOffer)
    fun onPlanCardSelected()
}
