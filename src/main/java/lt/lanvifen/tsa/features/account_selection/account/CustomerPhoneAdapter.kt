/*
 * Shows a flat list of account rows with single-choice selection. Rows are diffed asynchronously
 * through AccountItem.DiffCallback and bound through ViewHolder.ItemVH without a divider. A tap
 * sets the checked flag on every current item, redraws the list and reports the tapped item to the
 * listener.
 */
package lt.lanvifen.tsa.features.account_selection.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import lt.lanvifen.tsa.databinding.ItemAccountBinding

class CustomerPhoneAdapter(val listener: AccountSelectListener) :
    ListAdapter<AccountItem, ViewHolder.ItemVH>(
        AsyncDifferConfig.Builder(
            AccountItem.DiffCallback()
        ).build()
    ) {

    override fun getItemViewType(position: Int): Int {
        // There is one row type, so a fixed value serves every position.
        return 2
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the item's hashCode, so equal items share an id.
        return getItem(position).hashCode().toLong()
    }

    fun initList(list: List<AccountItem>) {
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder.ItemVH {
        val binding = ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder.ItemVH(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder.ItemVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, false) { account ->
            for (i in 0 until itemCount) {
                getItem(i).checked = getItem(i) == account
            }
            // A full redraw is needed because the flags were changed in place, where the differ
            // cannot see them.
            notifyDataSetChanged()
            listener.onAccountSelected(item)
        }
    }

    interface AccountSelectListener {
        fun onAccountSelected(account: AccountItem)
    }
}
