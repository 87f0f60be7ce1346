/*
 * Shows a RecyclerView list of section headers and orderable data buckets, and keeps one bucket
 * selected at a time, shown by its radio button. Each row gets one of two view holders, chosen by
 * the item's subtype. Bucket rows fill in name, price and period text, plus spoken descriptions
 * for TalkBack. Selection is kept as an adapter position in shared fields: a row tap updates them,
 * rebinds the old and new rows, then passes the bucket to the caller's callback. The VAT flag is
 * also shared state, read by every bucket bind.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.available

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.DataBucket
import lt.lanvifen.tsa.common.utils.DataBucketNameFormatter
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.databinding.ItemListHeaderBinding
import lt.lanvifen.tsa.databinding.ItemOrderMoreData2Binding
import lt.lanvifen.tsa.features.data_bucket_ordering.OrderMoreDataStringRes

class AvailableBucketAdapter(
        private val priceFormatter: PriceFormatter,
        private val dataBucketNameFormatter: DataBucketNameFormatter,
        private val orderMoreDataStringRes: OrderMoreDataStringRes,
        private val onBucketSelected: (DataBucket) -> Unit
) : ListAdapter<BucketListItem, BaseViewHolder<*>>(DiffCallback()) {

    companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder; any code
         * other than HEADER gets a bucket row.
         */
        const val HEADER = 0
        const val BUCKET = 1
    }

    /**
     * Position of the checked bucket in currentList, or NO_POSITION when none is checked;
     * onBindViewHolder compares each bound position with it.
     */
    private var selectedPos = RecyclerView.NO_POSITION
    /**
     * Last selected position, kept so the next tap can rebind that row and uncheck it;
     * clearSelection leaves it unchanged.
     */
    private var previousSelectedPos = RecyclerView.NO_POSITION
    private var showPriceWithVat = false

    fun showPriceWithVat(includeVat: Boolean) {
        showPriceWithVat = includeVat
        // Every bucket row shows a price that depends on this flag, so all rows are rebound rather
        // than one.
        notifyDataSetChanged()
    }

    fun clearSelection(dataBucket: DataBucket) {
        selectedPos = RecyclerView.NO_POSITION
        // Finds the row by equality between a new Bucket wrapper and the list entry, then rebinds
        // it so its radio button unchecks.
        val bucket = BucketListItem.Bucket(dataBucket)
        notifyItemChanged(currentList.indexOf(bucket))
    }

    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is BucketListItem.Header -> HEADER
            is BucketListItem.Bucket -> BUCKET
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == HEADER) {
            val binding = ItemListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        } else {
            val binding = ItemOrderMoreData2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return BucketViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        holder.bind(getItem(holder.bindingAdapterPosition), position == selectedPos)
    }

    inner class BucketViewHolder(
            private val binding: ItemOrderMoreData2Binding
    ) : BaseViewHolder<BucketListItem.Header>(binding.root) {

        override fun bind(item: BucketListItem, isSelected: Boolean) {
            if (item is BucketListItem.Bucket) {
                val dataBucket = item.dataBucket
                with(binding) {
                    root.setOnClickListener {
                        // item is smart-cast to Bucket here, so this call resolves to the private
                        // onBucketSelected below, not to the constructor callback.
                        onBucketSelected(item)
                    }

                    omdItemOrderSize.text = dataBucketNameFormatter.formatBucketName(dataBucket)
                    omdItemOrderSize.contentDescription = availableDataTalkback(omdItemOrderSize.text.toString())
                    omdItemOrderPrice.text = if (showPriceWithVat) {
                        priceFormatter.formatValueForDisplayWithCurrency(dataBucket.priceWithVat)
                    } else {
                        priceFormatter.formatValueForDisplayWithCurrency(dataBucket.price)
                    }
                    omdItemOrderPrice.contentDescription =
                            PriceToVoice.convert(root.context, binding.omdItemOrderPrice.text.toString())
                    omdItemOrderDuration.text = orderMoreDataStringRes.formatPeriod(dataBucket.period,
                            dataBucket.isRecurring, shortFormat = false)
                    omdItemRadioButton.isChecked = isSelected
                }
            }
        }

        private fun availableDataTalkback(input: String): String {
            val gbToVoice = TalkbackUtils.GBToVoice(input)
            val localizedComma = binding.root.context.getString(R.string.LblTalkBackComma)
            // Replace the decimal comma with its localized spoken form for TalkBack
            val pattern = "(\\d+),(\\d+)".toRegex()
            // Example: "1,5" becomes "1", then the localized comma string, then "5". Digits are
            // required on both sides, so a lone comma is left as it is.
            return gbToVoice.replace(pattern) { matchResult ->
                val integerPart = matchResult.groupValues[1]
                val decimalPart = matchResult.groupValues[2]
                "$integerPart$localizedComma$decimalPart"
            }
        }

        private fun onBucketSelected(bucket: BucketListItem.Bucket) {
            selectedPos = currentList.indexOf(bucket)
            // Both branches store the new position; the else branch first rebinds the old row.
            // Example: a tap at 3 with nothing selected stores 3 and rebinds 3. A later tap at 5
            // rebinds 3, stores 5 and rebinds 5.
            previousSelectedPos = if (previousSelectedPos == RecyclerView.NO_POSITION) {
                selectedPos
            } else {
                notifyItemChanged(previousSelectedPos)
                selectedPos
            }
            notifyItemChanged(selectedPos)

            // The DataBucket argument makes this call resolve to the adapter's constructor
            // callback rather than to this method.
            onBucketSelected(bucket.dataBucket)
        }
    }

    inner class HeaderViewHolder(
            private val binding: ItemListHeaderBinding
    ) : BaseViewHolder<BucketListItem>(binding.root) {

        override fun bind(item: BucketListItem, isSelected: Boolean) {
            if (item is BucketListItem.Header) {
                // sectionTitle is used as a string resource id.
                binding.headerText.text = binding.root.context.resources.getString(item.sectionTitle)
            }
        }
    }
}
