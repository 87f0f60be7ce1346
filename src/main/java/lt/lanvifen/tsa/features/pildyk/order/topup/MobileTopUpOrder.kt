/*
 * Carries the receiverMsisdn, BigDecimal amount and period string of a mobile top-up PildykOrder.
 */
package lt.lanvifen.tsa.features.pildyk.order.topup

import java.math.BigDecimal

import lt.lanvifen.tsa.features.pildyk.order.PildykOrder

data class MobileTopUpOrder(
    val receiverMsisdn: String,
    val amount: BigDecimal,
    val period: String
) : PildykOrder
