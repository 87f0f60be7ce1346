/*
 * Shows one repair row in a RecyclerView list by copying a RepairViewModel's title, date and last
 * status into three text views, which are looked up once when the holder is built so that bind
 * only assigns text.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.adapters.BaseViewHolder

class WatchedRepairViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    BaseViewHolder<RepairViewModel> {

    private val titleText: TextView = itemView.findViewById(R.id.text_title)
    private val dateText: TextView = itemView.findViewById(R.id.text_date)
    private val statusText: TextView = itemView.findViewById(R.id.text_status)

    override fun bind(viewModel: RepairViewModel) = with(viewModel) {
        titleText.text = title
        dateText.text = date
        statusText.text = lastStatus
    }
}
