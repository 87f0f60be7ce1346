/*
 * Shows one DataBalanceBucketUIModel as a list row. The views are looked up once when the holder
 * is created. bind copies each visible string into text and each voiced string into
 * contentDescription, then sets the progress bar.
 */
package lt.lanvifen.tsa.features.data_buckets

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R

class DataBalanceBucketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleTextView = itemView.findViewById<TextView>(R.id.title_text_view)
    private val expirationDateTextView = itemView.findViewById<TextView>(R.id.date_text_view)
    private val remainingTextView = itemView.findViewById<TextView>(R.id.remaining_text_view)
    private val totalTextView = itemView.findViewById<TextView>(R.id.total_text_view)
    private val progressBar =
        itemView.findViewById<ProgressBar>(R.id.progress_bar_actual)

    /**
     * Every field is overwritten on each bind, so a recycled row keeps nothing from its previous
     * bucket, and the title gets no contentDescription.
     */
    fun bind(viewModel: DataBalanceBucketUIModel) {

        titleTextView.text = viewModel.title

        expirationDateTextView.text = viewModel.formattedExpirationDate
        expirationDateTextView.contentDescription = viewModel.voicedExpirationDate
        remainingTextView.text = viewModel.remainingAmount
        remainingTextView.contentDescription = viewModel.voicedRemainingAmount
        totalTextView.text = viewModel.totalAmount
        totalTextView.contentDescription = viewModel.voicedTotalAmount

        setProgress(viewModel.progress)
    }

    private fun setProgress(progress: Int) {
        progressBar.progress = progress
    }
}
