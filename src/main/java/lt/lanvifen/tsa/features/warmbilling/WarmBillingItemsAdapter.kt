/*
 * Lists the billing items, diffing new lists with the item's DiffCallback through
 * AsyncDifferConfig. Each row shows a title plus amount, duration and quantity fields, and each of
 * these is hidden when null. Only the last row gets the full card background, so the rows look
 * like a single card.
 */
package lt.lanvifen.tsa.features.warmbilling

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.databinding.ItemWarmBillingBinding

class WarmBillingItemsAdapter :
    ListAdapter<WarmBillingDataViewState.WarmBillingItem, WarmBillingItemsAdapter.ViewHolder>(
        AsyncDifferConfig.Builder(WarmBillingDataViewState.WarmBillingItem.DiffCallback()).build(),
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWarmBillingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // isLastItem compares with the current itemCount; with 3 items, only position 2 gets the
        // closed card background.
        holder.bind(
            isLastItem = itemCount - 1 == position,
            item = getItem(position)
        )
    }

    class ViewHolder(
        private val binding: ItemWarmBillingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(isLastItem: Boolean, item: WarmBillingDataViewState.WarmBillingItem) {

            // Both branches set a background because holders are recycled and may still carry the
            // other drawable.
            if (isLastItem) binding.root.setBackgroundResource(R.drawable.background_card)
            else binding.root.setBackgroundResource(R.drawable.background_card_no_bottom)

            binding.title.text = item.title

            // Each optional field sets its container's visibility both ways, since a reused holder
            // may have shown or hidden it before.
            item.amount?.let {
                binding.amountContainer.visibility = View.VISIBLE
                binding.amount.text = it.text
            } ?: run {
                binding.amountContainer.visibility = View.GONE
            }

            item.duration?.let {
                binding.durationContainer.visibility = View.VISIBLE
                binding.duration.text = it.text
            } ?: run {
                binding.durationContainer.visibility = View.GONE
            }

            item.quantity?.let {
                binding.quantityContainer.visibility = View.VISIBLE
                binding.quantity.text = it.text
            } ?: run {
                binding.quantityContainer.visibility = View.GONE
            }
        }
    }
}
