/*
 * Supplies DataBalanceBucketUIModel rows to a RecyclerView by inflating item_data_balance_bucket
 * for each new holder and binding the model at each position.
 */
package lt.lanvifen.tsa.features.data_buckets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R

class DataBalanceBucketsAdapter(
    private val context: Context,
    private var dataBalanceBuckets: List<DataBalanceBucketUIModel>
) : RecyclerView.Adapter<DataBalanceBucketViewHolder>() {

    /**
     * Swaps the list reference and rebinds every row, since no change per item is computed.
     */
    fun setDataBuckets(dataBalanceBuckets: List<DataBalanceBucketUIModel>) {
        this.dataBalanceBuckets = dataBalanceBuckets
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBalanceBucketViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies its layout params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_data_balance_bucket, parent, false)
        return DataBalanceBucketViewHolder(view)
    }

    override fun onBindViewHolder(holder: DataBalanceBucketViewHolder, position: Int) =
        holder.bind(dataBalanceBuckets[position])

    override fun getItemCount(): Int = dataBalanceBuckets.size
}
