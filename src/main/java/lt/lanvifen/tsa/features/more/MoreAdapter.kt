/*
 * Adapter that renders menu items as rows: each row shows the item's title and icon, shows the
 * more indicator only when showMore is set, and runs the item's click action when tapped.
 * bindItems replaces the whole list at once.
 */
package lt.lanvifen.tsa.features.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.databinding.ItemMoreBinding

class MoreAdapter : RecyclerView.Adapter<MoreAdapter.ViewHolder>() {

    private val mutableItems: MutableList<T2MenuItem> = ArrayList()

    inner class ViewHolder(val binding: ItemMoreBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T2MenuItem) {
            // The listener captures this item, so a recycled holder gets a fresh listener on every
            // bind and never runs a stale action.
            itemView.setOnClickListener { item.onClickAction.invoke() }
            binding.title.text = item.title
            binding.icon.setImageResource(item.resIcon)
            binding.more.visibility = if (item.showMore) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(mutableItems[position])
    }

    override fun getItemCount(): Int = mutableItems.size

    fun bindItems(menuItems: List<T2MenuItem>) {
        mutableItems.clear()
        mutableItems.addAll(menuItems)
        // Every row is rebound because the list is swapped as a whole, with no per-item change
        // tracking.
        notifyDataSetChanged()
    }
}
