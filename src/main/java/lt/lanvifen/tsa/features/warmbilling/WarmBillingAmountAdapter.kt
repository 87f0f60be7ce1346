/*
 * Shows the amount text in one row, or no row at all while amount is empty.
 */
package lt.lanvifen.tsa.features.warmbilling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.databinding.ItemWarmBillingAmountBinding

class WarmBillingAmountAdapter : RecyclerView.Adapter<WarmBillingAmountAdapter.ViewHolder>() {

    var amount: String = ""
        set(value) {
            field = value
            // The row count can switch between zero and one, so a full refresh is used rather than
            // a single-item change.
            notifyDataSetChanged()
        }

    /**
     * For example, "" gives 0 rows and "12,00" gives 1.
     */
    override fun getItemCount(): Int = if (amount != "") 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemWarmBillingAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(amount)
    }

    class ViewHolder(private val warmBillingAmountBinding: ItemWarmBillingAmountBinding) :
        RecyclerView.ViewHolder(warmBillingAmountBinding.root) {

        fun bind(amount: String) {
            warmBillingAmountBinding.amount.text = amount
        }

    }

}
