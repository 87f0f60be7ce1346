/*
 * Holds the loaded warm billing screen state: the item list plus the recurring amount and sum
 * texts, with a DiffUtil callback for comparing items.
 */
package lt.lanvifen.tsa.features.warmbilling

import androidx.recyclerview.widget.DiffUtil

data class WarmBillingDataViewState(
        val items: List<WarmBillingItem>,
        val recurringAmount: String,
        val sum: String
) : WarmBillingViewState() {

    data class WarmBillingItem(
            val title: String,
            val amount: WarmBillingAmount?,
            val duration: WarmBillingDuration?,
            val quantity: WarmBillingQuantity?
    ) {

        class DiffCallback : DiffUtil.ItemCallback<WarmBillingItem>() {

            override fun areItemsTheSame(oldItem: WarmBillingItem, newItem: WarmBillingItem): Boolean {
                // The hash covers all four fields, so changing any field normally makes the item
                // count as a new item rather than an updated one.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: WarmBillingItem, newItem: WarmBillingItem): Boolean {
                // Data class equality compares title, amount, duration and quantity.
                return oldItem == newItem
            }

        }

    }

    data class WarmBillingDuration(val text: String)

    data class WarmBillingQuantity(val text: String)

    data class WarmBillingAmount(val text: String)

}
