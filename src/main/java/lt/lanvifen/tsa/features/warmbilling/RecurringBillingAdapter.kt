/*
 * Shows a single row with the recurring billing amount and an info icon whose taps go to an
 * OnInfoClickListener. Setting amount stores the text and asks RecyclerView to rebind row 0, where
 * ViewHolder.bind writes the text, its spoken description and the click handler.
 */
package lt.lanvifen.tsa.features.warmbilling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.databinding.ItemRecurringBillingBinding

class RecurringBillingAdapter : RecyclerView.Adapter<RecurringBillingAdapter.ViewHolder>() {

    var amount: String = ""
        set(value) {
            field = value
            // The adapter always has exactly one row, so only position 0 needs rebinding.
            notifyItemChanged(0)
        }

    var listener: OnInfoClickListener? = null

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRecurringBillingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is passed as a value at bind time, so a listener assigned later reaches the
        // row only after the next rebind.
        holder.bind(amount, listener)
    }

    class ViewHolder(private val itemRecurringBillingBinding: ItemRecurringBillingBinding) :
        RecyclerView.ViewHolder(itemRecurringBillingBinding.root) {

        fun bind(amount: String, listener: OnInfoClickListener?) {
            when (amount.isEmpty()) {
                true -> {
                    itemRecurringBillingBinding.amount.setText(R.string.warm_billing_information_preparing)
                }
                false -> {
                    itemRecurringBillingBinding.amount.setText(R.string.price)
                }
            }
            itemRecurringBillingBinding.amount.text = amount
            // The spoken description is built by PriceToVoice from the same raw amount string that
            // is shown.
            itemRecurringBillingBinding.amount.contentDescription = PriceToVoice.convert(itemRecurringBillingBinding.root.context, amount)
            itemRecurringBillingBinding.infoIcon.setOnClickListener {
                // With a null listener the tap does nothing.
                listener?.onInfoClick()
            }
            itemRecurringBillingBinding.infoIcon.contentDescription = itemRecurringBillingBinding.root.context.getString(R.string.LblTalkBackInformation)
        }

    }

    interface OnInfoClickListener {
        fun onInfoClick()
    }

}
