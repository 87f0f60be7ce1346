/*
 * Lists an insurance's documents mixed with divider rows, choosing each row's view type from the
 * subtype of its entry. getItemViewType and onCreateViewHolder map Item and Divider entries to two
 * holder classes. Only Item rows are bound, and a tap on one is forwarded to the optional
 * DocumentClickListener.
 */
package lt.lanvifen.tsa.features.insurances.active

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.databinding.DividerInsuranceDocumentsBinding
import lt.lanvifen.tsa.databinding.ItemInsuranceDocumentBinding

class InsuranceDocumentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting the list redraws every row.
     */
    var items: List<InsuranceTypeItem.InsuranceDocumentItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: DocumentClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the two constants throws; getItemViewType returns only those.
        return when (viewType) {
            TYPE_ITEM -> ItemViewHolder(
                ItemInsuranceDocumentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            TYPE_DIVIDER -> DividerViewHolder(
                DividerInsuranceDocumentsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because getItemViewType picked the holder from the same entry; dividers
        // need no binding.
        when (val item = items[position]) {
            is InsuranceTypeItem.InsuranceDocumentItem.Item -> (holder as ItemViewHolder).bind(item, listener)
            is InsuranceTypeItem.InsuranceDocumentItem.Divider -> (holder as DividerViewHolder)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is InsuranceTypeItem.InsuranceDocumentItem.Item -> TYPE_ITEM
            is InsuranceTypeItem.InsuranceDocumentItem.Divider -> TYPE_DIVIDER
        }
    }

    class ItemViewHolder(val binding: ItemInsuranceDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InsuranceTypeItem.InsuranceDocumentItem.Item, listener: DocumentClickListener?) {
            binding.apply {
                name.text = item.documentName
                // The listener is captured at bind time, so one set later reaches a row only after
                // it is bound again.
                root.setOnClickListener {
                    listener?.onDocumentClick(item)
                }
            }
        }
    }

    class DividerViewHolder(val binding: DividerInsuranceDocumentsBinding) : RecyclerView.ViewHolder(binding.root)

    interface DocumentClickListener {
        fun onDocumentClick(item: InsuranceTypeItem.InsuranceDocumentItem.Item)
    }

    companion object {
        /**
         * The values only need to differ; getItemViewType returns them and onCreateViewHolder
         * switches on them.
         */
        const val TYPE_ITEM = 0
        const val TYPE_DIVIDER = 1
    }
}
