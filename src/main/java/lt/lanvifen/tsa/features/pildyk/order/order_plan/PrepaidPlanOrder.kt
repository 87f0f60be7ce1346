/*
 * Holds an order for one prepaid offer, with its number and plan name, as a PildykOrder.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan

import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffer
import lt.lanvifen.tsa.features.pildyk.order.PildykOrder

data class PrepaidPlanOrder(val offer: PrepaidPlanOffer, val prepaidNumber: String, val planName: String) : PildykOrder
