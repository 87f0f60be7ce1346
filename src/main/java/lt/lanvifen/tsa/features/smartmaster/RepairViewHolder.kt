/*
 * Holds the views of one repair card and fills them from a RepairViewModel, while the adapter sets
 * click listeners and backgrounds before calling bind.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lt.lanvifen.tsa.R

class RepairViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var titleText: TextView = itemView.findViewById(R.id.text_title)
    var dateText: TextView = itemView.findViewById(R.id.text_date)
    var statusText: TextView = itemView.findViewById(R.id.text_status)
    var watchRepairButton: Button = itemView.findViewById(R.id.button_watch_repair)
    var arrow: ImageView = itemView.findViewById(R.id.image_arrow)
    var container: LinearLayout = itemView.findViewById(R.id.container)

    fun bind(viewModel: RepairViewModel) {
        titleText.text = viewModel.title
        dateText.text = viewModel.date
        statusText.text = viewModel.lastStatus

        // Exactly one of the watch button and the arrow is visible: the button for repairs that
        // can still be watched, the arrow for all others.
        if (viewModel.showWatchButton) {
            watchRepairButton.visibility = View.VISIBLE
            arrow.visibility = View.GONE
        } else {
            watchRepairButton.visibility = View.GONE
            arrow.visibility = View.VISIBLE
        }
    }

}
