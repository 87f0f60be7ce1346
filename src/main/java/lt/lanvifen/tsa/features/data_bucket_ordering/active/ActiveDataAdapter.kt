/*
 * Shows active data buckets through ListAdapter diffing, binding each bucket's formatted name,
 * price, period and cancel button. showPriceWithVat switches every row between the plain and the
 * VAT-inclusive price. removeCanceledBucket drops a cancelled bucket from the current list and
 * calls back once the diff is applied. Name and price rows also get spoken descriptions for screen
 * readers.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.active

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.ActiveDataBucket
import lt.lanvifen.tsa.common.data_models.bucket.DataBucket
import lt.lanvifen.tsa.common.utils.DataBucketNameFormatter
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.gone
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.databinding.ItemReccuringTopupBinding
import lt.lanvifen.tsa.features.data_bucket_ordering.OrderMoreDataStringRes

class ActiveDataAdapter(
    private val priceFormatter: PriceFormatter,
    private val orderMoreDataStringRes: OrderMoreDataStringRes,
    private val dataBucketNameFormatter: DataBucketNameFormatter,
    private val onCancelClicked: (DataBucket) -> Unit
) : ListAdapter<ActiveDataBucket, ActiveDataAdapter.ActiveDataViewHolder>(ActiveDataAdapter.DiffCallback()) {

    /**
     * Read in every bind; while false, rows show bucket.price.
     */
    private var showPriceWithVat = false

    fun showPriceWithVat(includeVat: Boolean) {
        showPriceWithVat = includeVat
        // A full rebind is needed because no list item changed, so diffing alone would not redraw
        // the prices.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveDataViewHolder {
        val v = ItemReccuringTopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActiveDataViewHolder(v)
    }

    override fun onBindViewHolder(holder: ActiveDataViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    fun removeCanceledBucket(dataBucket: DataBucket, onListUpdated: () -> Unit) {
        // The bucket must equal an element of currentList; otherwise indexOf gives -1 and
        // removeAt(-1) throws.
        val bucketIndex = currentList.indexOf(dataBucket)
        // A mutable copy is submitted because currentList is read-only. The callback runs only
        // after the new list is committed.
        submitList(currentList.toMutableList().apply { removeAt(bucketIndex) }) {
            onListUpdated()
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ActiveDataBucket>() {

        /**
         * Identity is the id, so a bucket with the same id but changed fields is redrawn in place
         * and not removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: ActiveDataBucket, newItem: ActiveDataBucket) =
                oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ActiveDataBucket, newItem: ActiveDataBucket) =
                oldItem == newItem
    }

    inner class ActiveDataViewHolder(private val binding: ItemReccuringTopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bucket: ActiveDataBucket) {
            val price = if (showPriceWithVat) bucket.priceWithVat else bucket.price
            with(binding) {
                phoneNumber.text = dataBucketNameFormatter.formatBucketName(bucket)
                phoneNumber.contentDescription = activeDataTalkback(binding.phoneNumber.text.toString())
                topupAmount.text = priceFormatter.formatValueForDisplayWithCurrency(price)
                topupAmount.contentDescription = PriceToVoice.convert(
                    binding.root.context,
                    binding.topupAmount.text.toString()
                )
                period.text = orderMoreDataStringRes.formatPeriod(bucket.period, bucket.isRecurring, false)
                // The paid-on line is always hidden for active buckets.
                payedOnText.gone()
                buttonDisable.setOnClickListener { onCancelClicked(bucket) }
            }
        }

        private fun activeDataTalkback(input: String): String {
            val voicedAmount = TalkbackUtils.GBToVoice(input)
            val spokenComma = binding.root.context.getString(R.string.LblTalkBackComma)
            // Each digits,digits pair in the voiced text becomes the two digit groups joined by
            // the localized spoken comma, so 1,5 turns into 1, then the comma word, then 5, with
            // no added spaces.
            return Regex("(\\d+),(\\d+)").replace(voicedAmount) {
                "${it.groupValues[1]}$spokenComma${it.groupValues[2]}"
            }
        }
    }
}
