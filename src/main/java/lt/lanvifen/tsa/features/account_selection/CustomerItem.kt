/*
 * Pairs a display title and an isCode flag with a Customer.
 */
package lt.lanvifen.tsa.features.account_selection

import lt.lanvifen.tsa.common.data_models.user.Customer

data class CustomerItem(
    val title: String,
    val isCode: Boolean,
    val customer: Customer
)
