/*
 * Shows one account group as a header row followed, when expanded, by its account rows. The
 * header's click listener flips isExpanded. The observable delegate then reports the inserted or
 * removed rows and saves the new state back into groupItem.expanded, so the state is kept if the
 * adapter is rebuilt. Tapping an account row checks only that account within the group and
 * forwards it to the shared selection listener.
 */
package lt.lanvifen.tsa.features.account_selection.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import lt.lanvifen.tsa.databinding.ItemAccountBinding
import lt.lanvifen.tsa.databinding.ItemAccountHeaderBinding

class ItemsExpandableAdapter(
    private var groupItem: AccountGroupItem,
    private val listener: CustomerPhoneAdapter.AccountSelectListener
) : RecyclerView.Adapter<ViewHolder>() {

    private var visible = true

    /**
     * Starts from the group's saved state, so a group that was left expanded opens expanded.
     */
    private var isExpanded: Boolean by Delegates.observable(groupItem.expanded) { _, _, expanded ->
        if (expanded) notifyItemRangeInserted(1, groupItem.items.size).also {
            notifyItemChanged(0)
        }
        else notifyItemRangeRemoved(1, groupItem.items.size).also { notifyItemChanged(0) }
        groupItem.expanded = expanded
    }

    private val onHeaderClickListener = View.OnClickListener {
        isExpanded = !isExpanded
    }

    override fun getItemId(position: Int): Long {
        return if (position == 0) groupItem.hashCode().toLong()
        else groupItem.items[position - 1].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        // When visible is false, the adapter reports no rows at all, not even the header.
        if (!visible) return 0
        // For example, a group of 3 accounts gives 4 rows when expanded and 1 when collapsed.
        return if (isExpanded) groupItem.items.size + 1 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> ViewHolder.HeaderVH(
                ItemAccountHeaderBinding.inflate(inflater, parent, false)
            )
            else -> ViewHolder.ItemVH(ItemAccountBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.ItemVH) {
            // The divider goes only on the last child row. With 3 children, itemCount is 4, so
            // only position 3 gets it.
            val divider = (isExpanded && itemCount - 1 == position)
            // Position minus one maps the row back to its index in the list, skipping the header.
            holder.bind(groupItem.items[position - 1], divider) { account ->
                groupItem.items.forEach {
                    it.checked = account == it
                }
                notifyDataSetChanged()
                listener.onAccountSelected(account)
            }
        }
        else if (holder is ViewHolder.HeaderVH) holder.bind(groupItem, isExpanded, onHeaderClickListener)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    companion object {
        private const val VIEW_TYPE_ITEM: Int = 3
        private const val VIEW_TYPE_HEADER: Int = 4
    }
}
