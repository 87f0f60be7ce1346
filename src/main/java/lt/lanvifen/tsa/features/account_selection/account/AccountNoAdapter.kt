/*
 * Shows account numbers as a single-select list: a tap sets checked only on matching items,
 * redraws all rows, then reports the bound item to the listener.
 */
package lt.lanvifen.tsa.features.account_selection.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import lt.lanvifen.tsa.databinding.ItemAccountNoBinding

class AccountNoAdapter(
    val listener: AccountNoSelectListener
) : ListAdapter<AccountNoItem, ViewHolder.AccountNoVH>(
    AsyncDifferConfig.Builder(AccountNoItem.DiffCallback()).build()
) {

    /**
     * There is one fixed view type, so every row uses the same layout.
     */
    override fun getItemViewType(position: Int) = 5

    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder.AccountNoVH {
        val binding = ItemAccountNoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder.AccountNoVH(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder.AccountNoVH, position: Int) {
        val item = getItem(position)
        holder.bind(item) {
            for (i in 0 until itemCount) {
                // Mutates the submitted items in place, so checked becomes true only where an item
                // equals the tapped value.
                getItem(i).checked = getItem(i) == it
            }
            // This is needed because in-place changes give the differ no new list, so only a full
            // rebind redraws the check marks.
            notifyDataSetChanged()
            listener.onAccountNoSelected(item)
        }
    }

    fun initList(list: List<AccountNoItem>) {
        submitList(list)
    }

    interface AccountNoSelectListener {
        fun onAccountNoSelected(accountNoItem: AccountNoItem)
    }
}
