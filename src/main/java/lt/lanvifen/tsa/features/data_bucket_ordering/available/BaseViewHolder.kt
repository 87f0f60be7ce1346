/*
 * Base holder for bucket rows: subclasses draw one BucketListItem with its selection state.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.available

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: BucketListItem, selected: Boolean)
}
