/*
 * Backs a RecyclerView of repair cards from a list of RepairViewModel, inflating one card layout
 * for each row. Click handling is chosen per item: cards that show a watch button react only
 * through that button, and all other cards are clickable as a whole. setRepairs replaces the list
 * and redraws every row.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lt.lanvifen.tsa.R

class RepairsAdapter constructor(
    private val context: Context,
    private var repairs: List<RepairViewModel>,
    private var onClickListener: (View) -> Unit,
    private var repairActionClickListener: View.OnClickListener?
) : RecyclerView.Adapter<RepairViewHolder>() {

    fun getRepair(position: Int): RepairViewModel? {
        // A position past the end gives null instead of throwing; for example, position 3 in a
        // list of three items returns null.
        return if (repairs.size <= position) null else repairs[position]
    }

    fun setRepairs(repairs: List<RepairViewModel>) {
        this.repairs = repairs
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepairViewHolder {
        val itemUserView = LayoutInflater.from(context).inflate(R.layout.item_smartmaster_repair, parent, false)
        return RepairViewHolder(itemUserView)
    }

    override fun onBindViewHolder(holder: RepairViewHolder, position: Int) {
        val viewModel = repairs[position]
        if (viewModel.showWatchButton) {
            // The watch listener passes the row's itemView, not the button, to
            // repairActionClickListener.
            holder.watchRepairButton.setOnClickListener { v ->
                if (repairActionClickListener != null) repairActionClickListener!!.onClick(holder.itemView)
            }
            // Listeners and backgrounds are set in both branches because a recycled holder may
            // still carry the settings of the other state.
            holder.itemView.setOnClickListener(null)
            holder.container.setBackgroundResource(R.drawable.background_card_default)
        } else {
            holder.itemView.setOnClickListener(onClickListener)
            holder.watchRepairButton.setOnClickListener(null)
            holder.container.setBackgroundResource(R.drawable.background_card)
        }
        holder.bind(viewModel)
    }

    override fun getItemCount(): Int {
        return repairs.size
    }
}
